package com.quaderel.data.rest.model.inbox

import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import n8.b_2

/**
 * One page of messages; meta is the same LastIdMetaResponse type used for notification pages.
 */
data class InboxMessagesResponse(
    @b_2("inbox_messages")
    val messages: List<InboxMessageResponse>,
    @b_2("meta")
    val meta: LastIdMetaResponse
)
