/*
 * One backend serves the whole class, and its base URL is set before any Application builds its
 * component. Each test creates the push service through Robolectric, so its onCreate injection
 * runs first. The test then hands the service a RemoteMessage built from a Bundle and reads what
 * the system NotificationManager holds. TestTeardown closes the app after each test, and the
 * backend stops after the last one.
 */
package com.quaderel.app.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.quaderel.data.database.RoomDB;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import r7.ClientModule;

// The push job as the host runs it: the manifest's Application builds the AppComponent, the push
// service injects itself from it on create (its notification helper) and shows each push that
// carries a "notification" payload as a system notification, under the title and text of the
// push's own notification part.
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    private static EventBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @After
    public void tearDown() throws Exception {
        // Closes the database, the image loader and the WorkManager the Application started, so
        // the next test builds its own.
        com.quaderel.app.TestTeardown.closeApp();
    }

    /**
     * Every push built here carries the same title and body in its notification part. A null
     * payload leaves out the "notification" key, which the third test needs.
     */
    private static RemoteMessage push(String payload) {
        Bundle bundle = new Bundle();
        if (payload != null) {
            bundle.putString("notification", payload);
        }
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", "New session");
        bundle.putString("gcm.notification.body", "Keynote moved to hall B");
        return new RemoteMessage(bundle);
    }

    /**
     * Every notification posted through the system manager, read from Robolectric's shadow.
     */
    private static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aPushIsShownUnderItsOwnTitleAndText() {
        FCMService service = Robolectric.setupService(FCMService.class);

        // The payload is JSON with a type, a subtype and a target id.
        service.onMessageReceived(push("{\"notify_type\":\"event\",\"notify_subtype\":\"news\",\"target_id\":7}"));

        List<Notification> all = shown();
        // Exactly one notification is posted for one push.
        assertEquals(1, all.size());
        assertEquals("New session", shadowOf(all.get(0)).getContentTitle().toString());
        assertEquals("Keynote moved to hall B", shadowOf(all.get(0)).getContentText().toString());
    }

    @Test
    public void aDataOnlyPushIsShown() {
        FCMService service = Robolectric.setupService(FCMService.class);
        Bundle bundle = new Bundle();
        // The Bundle has only the "notification" key and no notification part with a title or
        // body, yet one notification is still shown.
        bundle.putString("notification", "{\"notify_type\":\"event\",\"notify_subtype\":\"news\",\"target_id\":7}");

        service.onMessageReceived(new RemoteMessage(bundle));

        assertEquals(1, shown().size());
    }

    @Test
    public void aPushWithoutANotificationPayloadShowsNothing() {
        FCMService service = Robolectric.setupService(FCMService.class);

        // A title and body are present but the "notification" key is absent, so nothing is posted.
        service.onMessageReceived(push(null));

        assertTrue(shown().isEmpty());
    }
}
