package com.quaderel.app.ui.event.bralavo

import n8.b_2

/**
 * Keys named in b_2 differ from some property names; "activity" is read into action.
 */
data class BralaVoPusherMessageModel(
    @b_2("component_id") val componentId: Int,
    @b_2("activity") val action: String,
    @b_2("channel_id") val channelId: Int?,
    @b_2("thread_id") val threadId: Int?,
    @b_2("comment_id") val commentId: Int?
)
