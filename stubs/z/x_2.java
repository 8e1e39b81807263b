// Stand-in for androidx.core.app.NotificationCompat.Builder under its short name z.x_2: the fields the code sets (s the notification's icon/defaults/flags/vibration, e title, f text, g content intent, j priority, q channel id), b(text) limits a text's length, c(autoCancel), e(sound), a() builds through the real builder.
package z;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public final class x_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    /** The notification's own fields (icon, defaults, flags, vibrate) as the code sets them. */
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    public String q;
    private boolean autoCancel;
    private Uri sound;

    public x_2(Context context, String channelId) {
        this.context = context;
        this.q = channelId;
        this.s.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength(text). */
    public static CharSequence b(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    /** setAutoCancel(autoCancel). */
    public x_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** setSound(sound). */
    public x_2 e(Uri sound) {
        this.sound = sound;
        return this;
    }

    /** build(). */
    public Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, q)
                .setSmallIcon(s.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(j)
                .setAutoCancel(autoCancel)
                .setDefaults(s.defaults)
                .setWhen(s.when);
        if (sound != null) {
            builder.setSound(sound);
        }
        if (s.vibrate != null) {
            builder.setVibrate(s.vibrate);
        }
        Notification notification = builder.build();
        notification.flags |= s.flags;
        return notification;
    }
}
