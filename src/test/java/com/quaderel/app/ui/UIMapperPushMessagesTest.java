/*
 * Checks UIMapper.INSTANCE's two mappings from push payloads to message objects, using
 * equals-based assertions. toPushNotificationAction reads a Properties map holding activity,
 * component_id and item_id strings; toBralaVoPusherAction reads a BralaVoPusherMessageModel.
 */
package com.quaderel.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.quaderel.app.ui.event.bralavo.BralaVoPusherMessageModel;
import com.quaderel.app.ui.pusher.ComponentUpdateMessage;
import java.util.Properties;
import org.junit.Test;
import pusher.AgendaSessionDestroyedMessage;
import pusher.AgendaSessionUpdatedMessage;
import pusher.CommentDestroyedMessage;
import pusher.SurveyQuestionDestroyedMessage;
import pusher.ThreadUpdatedMessage;

// Live updates: what a Pusher event on the event channel becomes for the screens (UIMapper's
// push-notification and feed-wall mappings, which the Pusher view model's receivers call).
public class UIMapperPushMessagesTest {

    /**
     * Every value is a string, as the mapping receives it. item_id is left out entirely when null,
     * because Properties, being a Hashtable, throws on a null value.
     */
    private static Properties push(String activity, String componentId, String itemId) {
        Properties properties = new Properties();
        properties.put("activity", activity);
        properties.put("component_id", componentId);
        if (itemId != null) {
            properties.put("item_id", itemId);
        }
        return properties;
    }

    @Test
    public void eventChannelActivitiesMapToTheirMessageKinds() {
        // The activity names differ in case ("Survey_Question", "agenda-session",
        // "AGENDA-SESSION"), and the test expects each to map. The string ids come back as ints:
        // "3" and "41" become (3, 41).
        assertEquals(new SurveyQuestionDestroyedMessage(5, 9),
                UIMapper.INSTANCE.toPushNotificationAction(push("Survey_Question.destroy", "5", "9")));
        assertEquals(new AgendaSessionDestroyedMessage(3, 41),
                UIMapper.INSTANCE.toPushNotificationAction(push("agenda-session.destroy", "3", "41")));
        assertEquals(new AgendaSessionUpdatedMessage(3, 41),
                UIMapper.INSTANCE.toPushNotificationAction(push("AGENDA-SESSION.update", "3", "41")));
        // Anything else reloads the component as a whole.
        assertEquals(new ComponentUpdateMessage(7, 2),
                UIMapper.INSTANCE.toPushNotificationAction(push("speaker.update", "7", "2")));
    }

    @Test
    public void aPushWithoutItemIdFailsWithTheNullPointerTheReceiverDrops() {
        // With item_id absent, the test expects a NullPointerException instead of a message.
        assertThrows(NullPointerException.class,
                () -> UIMapper.INSTANCE.toPushNotificationAction(push("speaker.update", "7", null)));
    }

    @Test
    public void feedWallActivitiesMapToChannelThreadAndCommentMessages() {
        // BralaVo_comment.destroy with ids 1, 2 and 3 gives CommentDestroyedMessage(4, 1, 2, 3). A
        // thread create keeps only (4, 1). quiz.update, which is not a feed-wall activity, throws
        // IllegalStateException.
        assertEquals(new CommentDestroyedMessage(4, 1, 2, 3), UIMapper.INSTANCE.toBralaVoPusherAction(
                new BralaVoPusherMessageModel(4, "BralaVo_comment.destroy", 1, 2, 3)));
        assertEquals(new ThreadUpdatedMessage(4, 1), UIMapper.INSTANCE.toBralaVoPusherAction(
                new BralaVoPusherMessageModel(4, "bralavo_thread.create", 1, 2, null)));
        assertThrows(IllegalStateException.class, () -> UIMapper.INSTANCE.toBralaVoPusherAction(
                new BralaVoPusherMessageModel(4, "quiz.update", 1, null, null)));
    }
}
