/*
 * Turns an edited comment response into a BralaVoComment via ResponseMapper, passing the commentId
 * fixed at construction, so each instance always supplies the same id.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.bralavo.BralaVoCommentResponse

internal class RestApiManagerEditBralaVoComment1(private val commentId: Int) : (BralaVoCommentResponse) -> BralaVoComment {
    override fun invoke(response: BralaVoCommentResponse) = ResponseMapper.toBralaVoComment(response, commentId)
}
