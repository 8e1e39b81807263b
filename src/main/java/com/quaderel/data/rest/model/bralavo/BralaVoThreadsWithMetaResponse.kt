package com.quaderel.data.rest.model.bralavo

import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import n8.b_2

/**
 * Pairs the list of feed wall threads with the meta object returned alongside it.
 */
data class BralaVoThreadsWithMetaResponse(
    @b_2(value = "feed_wall_threads") val bralaVoThreads: List<BralaVoThreadResponse>,
    @b_2(value = "meta") val meta: LastIdMetaResponse
)
