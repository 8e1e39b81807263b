/*
 * Gson decodes one notification entry from JSON into this type, with snake_case keys mapped to
 * camelCase names and the nested event object read into eventDisplayData.
 */
package com.quaderel.data.rest.model.notification

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.event.EventDisplayDataResponse

/**
 * Only readAt, targetType, targetId and eventDisplayData are declared nullable, but Gson can still
 * leave the non-null fields null when their keys are missing from the JSON.
 */
data class NotificationResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("read_at")
    val readAt: String?,
    @SerializedName("notify_type")
    val notifyType: String,
    @SerializedName("notify_subtype")
    val notifySubtype: String,
    @SerializedName("target_type")
    val targetType: String?,
    @SerializedName("target_id")
    val targetId: Int?,
    @SerializedName("dl")
    val dl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("event")
    val eventDisplayData: EventDisplayDataResponse?,
)
