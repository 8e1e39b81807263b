// Stand-in for the Android O notification-channel helpers the code calls under the name channels.ChannelFactory (NotificationChannel's constructor and setters, which the compiler had moved into a helper class).
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public final class ChannelFactory {

    private ChannelFactory() {
    }

    /** Channels exist from Android 8 (API 26); callers check the version first. */
    public static void ensureChannelSupport() {
        if (Build.VERSION.SDK_INT < 26) {
            throw new IllegalStateException("Notification channels need API 26");
        }
    }

    /** The app's default channel, high importance, named by its id. */
    public static NotificationChannel createDefaultChannel(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH);
    }

    /** The channel of one inbox thread ("<inbox channel id>-<thread id>"), high importance. */
    public static NotificationChannel createInboxChannel(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
