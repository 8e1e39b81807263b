package com.quaderel.app.ui.event.bralavo

import com.google.gson.annotations.SerializedName

/**
 * Keys named in SerializedName differ from some property names; "activity" is read into action.
 */
data class BralaVoPusherMessageModel(
    @SerializedName("component_id") val componentId: Int,
    @SerializedName("activity") val action: String,
    @SerializedName("channel_id") val channelId: Int?,
    @SerializedName("thread_id") val threadId: Int?,
    @SerializedName("comment_id") val commentId: Int?
)
