/*
 * Receives Firebase pushes, builds a notification from the "notification" data entry with the FCM
 * notification title and body taking priority, and routes it: an inbox push while this process is
 * in the foreground goes out as a local broadcast whose action is the subtype, and any other push
 * goes to pushNotificationHelper.show. A new token is logged and announced with a
 * "firebase_token_refreshed" local broadcast. onCreate throws unless the application is an e_2,
 * and calls the service injector before super.onCreate.
 */
package com.quaderel.app.firebase

import android.app.ActivityManager
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quaderel.app.MeetingAppApplication
import com.quaderel.domain.notifications.NotificationSubtype
import javax.inject.Inject
import app.notify.PushNotificationHelper
import parser.PushNotificationParser
import xq.e_2

private const val PUSH_NOTIFICATION_EXTRA = "notification"

internal class FCMService : FirebaseMessagingService() {

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    /**
     * Lazy, so getInstance runs on first use, once the service's context is attached, not during
     * construction.
     */
    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    override fun onMessageReceived(message: RemoteMessage) {
        // Without a "notification" data entry the message is dropped, and nothing is shown or
        // broadcast.
        val data = message.data.getOrDefault("notification", null)
        data ?: return

        val notify = PushNotificationParser.parse(data)

        // Title and body from the notification payload, when present, replace what the parser produced.
        val content = message.notification
        val title = content?.title ?: notify.title
        val body = content?.body ?: notify.message

        val text = notify.copy(title = title, message = body)

        // Inbox pushes are handed to the running app while it is in the foreground.
        if (text.subtype == NotificationSubtype.INBOX.value) {
            val appProcessInfo = ActivityManager.RunningAppProcessInfo()
            // Fills appProcessInfo with this process's current state, so its importance can be
            // compared against IMPORTANCE_FOREGROUND.
            ActivityManager.getMyMemoryState(appProcessInfo)
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Intent(text.subtype).also { intent ->
                    intent.putExtra(PUSH_NOTIFICATION_EXTRA, text)
                }.also(localBroadcastManager::sendBroadcast)
            } else {
                pushNotificationHelper.show(applicationContext, text)
            }
        } else {
            pushNotificationHelper.show(applicationContext, text)
        }
    }

    override fun onNewToken(token: String) {
        timber.log.Timber.d("newToken! $token")
        localBroadcastManager.sendBroadcast(Intent("firebase_token_refreshed"))
    }

    override fun onCreate() {
        if (application !is e_2) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName,
                    e_2::class.java.canonicalName,
                ),
            )
        }
        val injector = (application as MeetingAppApplication)
            .serviceDispatchingAndroidInjector
        injector.a(this)
        super.onCreate()
    }
}
