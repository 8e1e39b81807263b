package com.quaderel.data.rest.model.bralavo

import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import n8.b_2

/**
 * One page of comments, with a meta object carrying the last id for paging.
 */
data class BralaVoCommentsWithMetaResponse(

    @b_2("feed_wall_comments") val bralaVoComments: List<BralaVoCommentResponse>,
    @b_2("meta") val meta: LastIdMetaResponse

)
