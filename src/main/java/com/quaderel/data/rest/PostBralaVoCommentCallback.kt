/*
 * Maps a BralaVoCommentResponse through ResponseMapper together with the threadId supplied at
 * construction, so one instance serves a single thread.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.bralavo.BralaVoCommentResponse

internal class PostBralaVoCommentCallback(private val threadId: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as BralaVoCommentResponse
        return ResponseMapper.toBralaVoComment(data, threadId)
    }
}
