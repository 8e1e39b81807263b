/*
 * Gson model of a list of inbox messages read from the inbox_messages key, together with the
 * response's meta object.
 */
package com.quaderel.data.rest.model.inbox

import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import com.google.gson.annotations.SerializedName

data class InboxMessagesResponse(
    @SerializedName("inbox_messages")
    val messages: List<InboxMessageResponse>,
    @SerializedName("meta")
    val meta: LastIdMetaResponse
)
