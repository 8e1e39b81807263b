/*
 * Reports success as a Boolean for a comment delete.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.bralavo.BralaVoDeleteCommentResponse
import functions.Callback

internal object DeleteBralaVoCommentResult: Callback<BralaVoDeleteCommentResponse, Boolean> {
    /**
     * Returns true without reading the delete-comment response.
     */
    override fun invoke(from: BralaVoDeleteCommentResponse): Boolean = true
}
