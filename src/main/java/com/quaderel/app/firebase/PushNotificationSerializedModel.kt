/*
 * Holds push payload fields read through Gson under the short JSON keys in each SerializedName;
 * every field is nullable, so an absent key leaves its field null.
 */
package com.quaderel.app.firebase

import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal data class PushNotificationSerializedModel(
    @SerializedName("dl")
    val deepLink: String?,
    @SerializedName("notify_type")
    val type: String?,
    @SerializedName("notify_subtype")
    val subtype: String?,
    @SerializedName("force_redirect")
    val forceRedirect: Boolean?,
    @SerializedName("target_id")
    val targetId: Int?,
) : Serializable
