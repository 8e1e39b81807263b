package com.quaderel.app.common.work.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.quaderel.kongresmeblarstwa.R

/**
 * Shows the notification of a local reminder: its title and text, opening the app at the
 * reminder's deep link (the launcher takes https://eventapp.example/app/... links). The
 * notification id is the deep link's hash, so a second reminder of the same target replaces the
 * first.
 */
internal fun showReminderNotification(context: Context, deeplink: String?, title: String?, text: String?) {
    val channelId = context.getString(R.string.default_notification_channel_id)
    if (Build.VERSION.SDK_INT >= 26) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(
                channelId,
                context.getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
    }
    val builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(title)
        .setContentText(text)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        .setAutoCancel(true)
    if (deeplink != null) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(context.packageName)
        builder.setContentIntent(
            PendingIntent.getActivity(
                context, deeplink.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }
    NotificationManagerCompat.from(context).notify(deeplink?.hashCode() ?: 0, builder.build())
}
