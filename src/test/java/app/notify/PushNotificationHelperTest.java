/*
 * Checks the system notifications that PushNotificationHelper posts for parsed push payloads, read
 * back through Robolectric's shadow of the NotificationManager. Each test parses a JSON payload,
 * copies it into a new model with its own title and text, and posts it through show. It then
 * inspects the single notification and the Intent saved in its content PendingIntent: the channel
 * id, the VIEW action, the data URL, the package, and whether FLAG_ACTIVITY_CLEAR_TASK is set.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.quaderel.app.firebase.PushNotificationUIModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import parser.PushNotificationParser;

// A push's "notification" payload becomes a system notification whose tap opens the app on the
// push's target: the notifications screen of the target id, or the deep link when the push
// forces a redirect (an event link starts the app over from the dashboard).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationHelperTest {

    private Application context;
    private NotificationManager manager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The parsed model is rebuilt field by field so each test sets the displayed title and text
     * itself. Requiring exactly one notification holds because each test posts once into a fresh
     * manager.
     */
    private Notification show(String payload, String title, String text) {
        PushNotificationUIModel parsed = PushNotificationParser.parse(payload);
        PushNotificationUIModel model = new PushNotificationUIModel(parsed.getDeepLink(), parsed.getType(), parsed.getSubtype(),
                parsed.getForceRedirect(), parsed.getTargetId(), title, text);
        new PushNotificationHelper(manager).show(context, model);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static Intent tapIntent(Notification notification) {
        assertNotNull(notification.contentIntent);
        // Nothing is really sent in Robolectric, so the shadow keeps the Intent the PendingIntent
        // was built from, and the test can read it here.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aPlainPushOpensTheNotificationsScreenOfItsTarget() {
        Notification notification = show(
                "{\"dl\":\"12/agenda\",\"notify_type\":\"event\",\"notify_subtype\":\"news\",\"force_redirect\":false,\"target_id\":5}",
                "Agenda changed", "The keynote moved to 10:00");

        assertEquals("Agenda changed", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The keynote moved to 10:00", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With force_redirect false, the general channel is used, and the tap URL is built from
        // target_id 5 rather than from the dl path.
        assertEquals("event_app_notifications", notification.getChannelId());
        Intent tap = tapIntent(notification);
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://eventapp.example/app/notifications/5", tap.getDataString());
        // Setting the package limits the VIEW link to this app instead of offering other handlers.
        assertEquals(context.getPackageName(), tap.getPackage());
    }

    @Test
    public void aForcedEventLinkStartsTheAppOverOnTheLink() {
        Notification notification = show(
                "{\"dl\":\"12/agenda\",\"notify_type\":\"event\",\"notify_subtype\":\"news\",\"force_redirect\":true,\"target_id\":5}",
                "Agenda changed", "The keynote moved");

        Intent tap = tapIntent(notification);
        // The payload matches the first test except force_redirect is true, so the URL now ends
        // with the dl value "12/agenda" instead of the target 5.
        assertEquals("https://eventapp.example/app/12/agenda", tap.getDataString());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void aForcedInboxLinkGetsTheThreadsOwnChannel() {
        Notification notification = show(
                "{\"dl\":\"inbox/thread/42\",\"notify_type\":\"inbox\",\"notify_subtype\":\"inbox\",\"force_redirect\":true,\"target_id\":7}",
                "Anna", "See you at the booth");

        // The channel id ends with 42, the thread number taken from the inbox link, not the target
        // id 7. The helper also creates that channel on the manager.
        assertEquals("event_app_inbox-42", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("event_app_inbox-42"));
        Intent tap = tapIntent(notification);
        assertEquals("https://eventapp.example/app/inbox/thread/42", tap.getDataString());
        // Unlike the event link, a forced inbox link leaves the existing task in place.
        assertEquals(0, tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
