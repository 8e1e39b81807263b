package com.quaderel.data.rest.model.inbox

import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import n8.b_2

/**
 * One page of threads; meta is the same LastIdMetaResponse type used by message pages.
 */
data class InboxThreadsResponse(
    @b_2("inbox_threads")
    val threads: List<InboxThreadResponse>,
    @b_2("meta")
    val meta: LastIdMetaResponse
)
