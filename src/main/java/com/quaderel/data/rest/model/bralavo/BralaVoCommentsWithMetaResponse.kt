/*
 * Gson wrapper pairing a list of comments, read from the feed_wall_comments key, with the meta
 * object parsed as LastIdMetaResponse.
 */
package com.quaderel.data.rest.model.bralavo

import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import com.google.gson.annotations.SerializedName

data class BralaVoCommentsWithMetaResponse(

    @SerializedName("feed_wall_comments") val bralaVoComments: List<BralaVoCommentResponse>,
    @SerializedName("meta") val meta: LastIdMetaResponse

)
