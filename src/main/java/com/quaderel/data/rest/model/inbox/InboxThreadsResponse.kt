/*
 * Gson model of a list of inbox threads read from the inbox_threads key, together with the meta
 * object.
 */
package com.quaderel.data.rest.model.inbox

import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import com.google.gson.annotations.SerializedName

data class InboxThreadsResponse(
    @SerializedName("inbox_threads")
    val threads: List<InboxThreadResponse>,
    @SerializedName("meta")
    val meta: LastIdMetaResponse
)
