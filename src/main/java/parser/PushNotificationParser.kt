package parser

import com.google.gson.Gson
import com.quaderel.app.firebase.PushNotificationSerializedModel
import com.quaderel.app.firebase.PushNotificationUIModel
import com.quaderel.domain.notifications.NotificationSubtype
import com.quaderel.domain.notifications.NotificationType

/**
 * Reads the "notification" entry of a push (a JSON object: dl, notify_type, notify_subtype,
 * force_redirect, target_id) into the model the notification is shown from. Missing keys take
 * the plain values: no link, unknown type and subtype, no forced redirect, no target. The title
 * and text come from the push's own notification part, so they are left empty here.
 */
object PushNotificationParser {

    private val gson = Gson()

    @JvmStatic
    fun parse(json: String): PushNotificationUIModel {
        val payload = gson.fromJson(json, PushNotificationSerializedModel::class.java)
        return PushNotificationUIModel(
            deepLink = payload?.deepLink ?: "",
            type = payload?.type ?: NotificationType.UNKNOWN.value,
            subtype = payload?.subtype ?: NotificationSubtype.UNKNOWN.value,
            forceRedirect = payload?.forceRedirect ?: false,
            targetId = payload?.targetId,
            title = null,
            message = null
        )
    }
}
