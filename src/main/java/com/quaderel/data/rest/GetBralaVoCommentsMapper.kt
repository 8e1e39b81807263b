/*
 * Unwraps the comment list from a comments-with-meta response and converts each comment with the
 * constructor's event id, dropping the meta part and keeping response order.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper.toBralaVoComment
import com.quaderel.data.rest.model.bralavo.BralaVoCommentsWithMetaResponse

internal class GetBralaVoCommentsMapper(private val eventId: Int) : (Any) -> Any {

    override fun invoke(params: Any): Any {
        return (params as BralaVoCommentsWithMetaResponse)
            .bralaVoComments
            .map { bralaVoCommentResponse ->
                bralaVoCommentResponse.toBralaVoComment(eventId)
            }
    }
}
