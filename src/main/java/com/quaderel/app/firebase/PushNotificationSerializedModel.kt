package com.quaderel.app.firebase

import java.io.Serializable
import n8.b_2

/**
 * Every field is nullable, so a payload may leave out any key.
 */
internal data class PushNotificationSerializedModel(
    @b_2("dl")
    val deepLink: String?,
    @b_2("notify_type")
    val type: String?,
    @b_2("notify_subtype")
    val subtype: String?,
    @b_2("force_redirect")
    val forceRedirect: Boolean?,
    @b_2("target_id")
    val targetId: Int?,
) : Serializable
