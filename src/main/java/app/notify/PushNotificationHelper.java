/*
 * Posts a push notification for a PushNotificationUIModel through the given NotificationManager.
 * show first registers the default channel on API 26 and above. It then attaches a pending intent
 * to a builder from buildBaseNotification in one of three ways. When forceRedirect is false, it
 * uses a link built from "notifications" and the target id. When the deep link's first element
 * parses as an integer, it uses pendingIntentForIdLink. Otherwise it uses pendingIntentForLink on
 * the raw deep link and adds a per-thread channel for inbox links. Every call posts under a fresh
 * random id.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.provider.Settings;

import channels.ChannelFactory;

import com.quaderel.app.firebase.PushNotificationUIModel;
import com.quaderel.kongresmeblarstwa.R;

import deeplinks.MeetingResponseConverter;

import intents.FormConfigModel;

import java.util.List;

import modules.ModuleHolder;

import routing.CollectionDiffs;

import z.x_2;

public final class PushNotificationHelper {
    public final NotificationManager manager;

    public PushNotificationHelper(NotificationManager notificationManager) {
        this.manager = notificationManager;
    }

    /**
     * Shared starting point for all three paths in show: it sets title, message, icon, the default
     * sound URI and a vibration pattern. Callers add only the pending intent and, for inbox links,
     * the channel id in field q.
     */
    public static x_2 buildBaseNotification(Context context, PushNotificationUIModel pushNotificationUIModel) {
        x_2 notificationBuilder = new x_2(context, context.getString(R.string.default_notification_channel_id));
        Notification notification = notificationBuilder.s;
        notification.icon = R.drawable.ic_notification;
        notificationBuilder.e = x_2.b(pushNotificationUIModel.getTitle());
        notificationBuilder.f = x_2.b(pushNotificationUIModel.getMessage());
        notificationBuilder.c(true);
        notificationBuilder.j = 2;
        notificationBuilder.e(Settings.System.DEFAULT_NOTIFICATION_URI);
        notification.defaults = 4;
        notification.flags |= 1;
        notification.vibrate = new long[]{0, 500, 1000};
        return notificationBuilder;
    }

    public final void show(Context context, PushNotificationUIModel pushNotificationUIModel) {
        qr.b_2.i(context, "context");
        qr.b_2.i(pushNotificationUIModel, "notificationModel");
        int sdkInt = Build.VERSION.SDK_INT;
        // NotificationChannel and createNotificationChannel exist only from API 26, so older
        // devices skip channel setup entirely.
        if (sdkInt >= 26) {
            String string = context.getString(R.string.default_notification_channel_id);
            qr.b_2.h(string, "context.getString(R.stri\u2026_notification_channel_id)");
            ChannelFactory.ensureChannelSupport();
            NotificationChannel channelCreate = ChannelFactory.createDefaultChannel(string);
            channelCreate.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, new AudioAttributes.Builder().setContentType(4).setUsage(5).build());
            ChannelFactory.enableLights(channelCreate);
            ChannelFactory.enableVibration(channelCreate);
            this.manager.createNotificationChannel(channelCreate);
        }
        Notification a;
        if (!pushNotificationUIModel.getForceRedirect()) {
            x_2 notificationBuilder = buildBaseNotification(context, pushNotificationUIModel);
            Integer id = pushNotificationUIModel.getTargetId();
            // This path needs a non-null targetId, because unboxing a null Integer on the next
            // line throws NullPointerException.
            qr.b_2.f(id);
            int intValue = id;
            du.x_2 builderZ = ModuleHolder.newUrlBuilder();
            builderZ.a("notifications");
            builderZ.a(String.valueOf(intValue));
            // The builder received "notifications" and then the target id. The i field of its
            // result, after MeetingResponseConverter.removeEventSegments, is what
            // pendingIntentForLink receives.
            notificationBuilder.g = FormConfigModel.pendingIntentForLink(context, MeetingResponseConverter.removeEventSegments(builderZ.b().i));
            a = notificationBuilder.a();
            qr.b_2.h(a, "notificationBuilder.build()");
        } else {
            String deepLink = pushNotificationUIModel.getDeepLink();
            qr.b_2.i(deepLink, "deepLink");
            List listR = kotlin.text.b_2.t0(deepLink, new String[]{"/"}, 0, 6);
            String firstSegment;
            // An empty list leaves firstSegment null, and a non-numeric first element makes
            // toIntOrNull return null; both lead to the plain link branch.
            if (listR.size() > 0) {
                firstSegment = (String) listR.get(0);
            } else {
                firstSegment = null;
            }
            Integer intR;
            if (firstSegment != null) {
                intR = kotlin.text.StringsKt.toIntOrNull(firstSegment);
            } else {
                intR = null;
            }
            if (intR == null) {
                x_2 notificationBuilder = buildBaseNotification(context, pushNotificationUIModel);
                notificationBuilder.g = FormConfigModel.pendingIntentForLink(context, deepLink);
                // Needs API 26 as well as an inbox link, since a per-thread channel cannot be
                // created below that level.
                if (sdkInt >= 26 && CollectionDiffs.isInboxLink(deepLink)) {
                    List segments = kotlin.text.b_2.t0(deepLink, new String[]{"/"}, 0, 6);
                    String obj3;
                    // Element 2 supplies threadId. If the list is shorter or the element is not an
                    // integer, threadId stays null and the channel id ends in "-null", so all such
                    // links share one channel.
                    if (2 < segments.size()) {
                        obj3 = (String) segments.get(2);
                    } else {
                        obj3 = null;
                    }
                    Integer threadId;
                    if (obj3 != null) {
                        threadId = kotlin.text.StringsKt.toIntOrNull(obj3);
                    } else {
                        threadId = null;
                    }
                    // With element 2 equal to "42", the id is the inbox_notification_channel_id
                    // string followed by "-42".
                    String str = context.getString(R.string.inbox_notification_channel_id) + "-" + threadId;
                    ChannelFactory.ensureChannelSupport();
                    NotificationChannel inboxChannel = ChannelFactory.createInboxChannel(str);
                    inboxChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, new AudioAttributes.Builder().setContentType(4).setUsage(5).build());
                    ChannelFactory.enableLights(inboxChannel);
                    ChannelFactory.enableVibration(inboxChannel);
                    this.manager.createNotificationChannel(inboxChannel);
                    notificationBuilder.q = str;
                }
                a = notificationBuilder.a();
                qr.b_2.h(a, "notificationBuilder.build()");
            } else {
                x_2 notificationBuilder = buildBaseNotification(context, pushNotificationUIModel);
                notificationBuilder.g = FormConfigModel.pendingIntentForIdLink(context, deepLink);
                a = notificationBuilder.a();
                qr.b_2.h(a, "notificationBuilder.build()");
            }
        }
        // Kotlin's Random.nextInt(until) returns a value from 0 up to Integer.MAX_VALUE - 1. The
        // id is not kept anywhere in this class.
        this.manager.notify(kotlin.random.Random.Default.nextInt(Integer.MAX_VALUE), a);
    }
}
