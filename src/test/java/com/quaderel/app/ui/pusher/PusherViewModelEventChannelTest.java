/*
 * Checks that the Pusher view model turns what is published on the current event's channel into
 * typed messages on its user live data. Setup stores event 42 as the current event, connects a
 * Pusher client and builds the view model from the preferences, the wrapped client and Gson. Each
 * test first subscribes, then publishes through LocalPusherServer and reads the result through
 * lastMessage.
 */
package com.quaderel.app.ui.pusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.storage2.PreferencesStorage;
import com.google.gson.Gson;
import com.pusher.client.LocalPusherServer;
import com.pusher.client.Pusher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pusher.AgendaSessionDestroyedMessage;
import pusher.PusherWrapper;
import pusher.ThreadUpdatedMessage;

// Live updates: the Pusher view model listens on the current event's channel "event-<id>"; what the
// platform pushes there reaches the screens as a message on the view model's live data.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PusherViewModelEventChannelTest {
    private static final int EVENT = 42;

    private Pusher pusher;
    private PreferencesStorage preferences;
    private PusherViewModel viewModel;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        preferences = new PreferencesStorage(app, null);
        // The view model checks a requested event id against this stored value. commit() writes it
        // at once, so it is in place before the view model is built.
        preferences.preferences.edit().putInt("_preferences_current_event", EVENT).commit();
        pusher = new Pusher("app-key");
        pusher.connect();
        viewModel = new PusherViewModel(preferences, new PusherWrapper(pusher), new Gson(),
                null, null, null, null, null);
    }

    @After
    public void tearDown() {
        pusher.disconnect();
    }

    /**
     * Each call registers another forever-observer. That observer gets the live data's current
     * value as it is added. Idling the main looper then runs any pending posts, so the answer is
     * the newest message, or null when none came.
     */
    private Object lastMessage() {
        Object[] last = new Object[1];
        viewModel.userLiveData.observeForever(value -> last[0] = value);
        shadowOf(Looper.getMainLooper()).idle();
        return last[0];
    }

    @Test
    public void aComponentUpdateOnTheEventChannelReachesTheScreens() {
        viewModel.subscribePusherToEventMessages(EVENT);

        // The ids arrive as the strings "3" and "41", yet the expected message holds the numbers 3
        // and 41, so the parsing converts them.
        LocalPusherServer.publish("event-" + EVENT, "component-updated",
                "{\"activity\":\"agenda-session.destroy\",\"component_id\":\"3\",\"item_id\":\"41\"}");
        assertEquals(new AgendaSessionDestroyedMessage(3, 41), lastMessage());

        // Here the ids are JSON numbers. The expected message keeps component 7 and channel 2, not
        // thread 5.
        LocalPusherServer.publish("event-" + EVENT, "bralavo-updated",
                "{\"component_id\":7,\"activity\":\"bralavo_thread.update\",\"channel_id\":2,\"thread_id\":5}");
        assertEquals(new ThreadUpdatedMessage(7, 2), lastMessage());
    }

    @Test
    public void anotherEventsChannelIsNotListenedTo() {
        // Seven is not the stored current event 42, so subscribing to it throws.
        assertThrows(IllegalStateException.class, () -> viewModel.subscribePusherToEventMessages(7));

        viewModel.subscribePusherToEventMessages(EVENT);
        // Published on event 7's channel while only event 42's is subscribed, so nothing reaches
        // the live data.
        LocalPusherServer.publish("event-7", "component-updated",
                "{\"activity\":\"speaker.update\",\"component_id\":\"3\",\"item_id\":\"1\"}");
        assertNull(lastMessage());
    }
}
