package com.quaderel.app.ui.main

import com.quaderel.domain.notifications.NotificationType
import parser.PushNotificationParser

/**
 * A push payload that reached the launcher through a tapped notification (the "notification"
 * extra the system tray puts on the intent): [url] is the deep-link target (dl, "12/agenda" for
 * an event's agenda), [isEvent] says the notification is about an event (notify_type "event"),
 * [id] is the notification's target id.
 */
data class ParsedNotification(
    val url: String?,
    val isEvent: Boolean,
    val id: Int?
)

object NotificationParser {

    @JvmStatic
    fun parse(notification: String): ParsedNotification {
        val payload = PushNotificationParser.parse(notification)
        return ParsedNotification(
            url = payload.deepLink.takeIf { it.isNotEmpty() },
            isEvent = payload.type == NotificationType.EVENT.value,
            id = payload.targetId
        )
    }
}
