/*
 * Gson maps a JSON body with a feed_wall_threads list and a meta object into one value.
 */
package com.quaderel.data.rest.model.bralavo

import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import com.google.gson.annotations.SerializedName

data class BralaVoThreadsWithMetaResponse(
    @SerializedName(value = "feed_wall_threads") val bralaVoThreads: List<BralaVoThreadResponse>,
    @SerializedName(value = "meta") val meta: LastIdMetaResponse
)
