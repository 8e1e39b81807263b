package com.quaderel.app.ui.main

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The pending intents a notification opens: the app's deep link https://eventapp.example/app/<link>
 * (a VIEW intent for this package, which the launcher Activity takes), so that the launcher opens
 * the link's screen. [createDefault] is for event links ("12/agenda"): the app starts over from
 * the dashboard, which opens the event before the screen in it. [create] is for the other links
 * ("notifications/5", "inbox/..."): the running launcher takes the link, and Navigation starts the
 * task over with it on the link's screen (its <deepLink> in the graph). Each link gets its own
 * request code, so two notifications don't share one intent.
 */
object NotificationIntents {

    @JvmStatic
    fun create(context: Context, link: String): PendingIntent =
        pendingIntent(context, link, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)

    @JvmStatic
    fun createDefault(context: Context, link: String): PendingIntent =
        pendingIntent(context, link, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    private fun pendingIntent(context: Context, link: String, flags: Int): PendingIntent {
        val url = UrlUtils.baseUrlBuilder().apply {
            UrlUtils.parse(link).split("/").filter { it.isNotEmpty() }.forEach { addPathSegment(it) }
        }.build().toString()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            setPackage(context.packageName)
            addFlags(flags)
        }
        return PendingIntent.getActivity(
            context,
            link.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
