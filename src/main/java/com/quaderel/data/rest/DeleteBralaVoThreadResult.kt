/*
 * Reports success as a Boolean for a thread delete.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.bralavo.BralaVoDeletePostResponse
import functions.Callback

internal object DeleteBralaVoThreadResult: Callback<BralaVoDeletePostResponse, Boolean> {
    /**
     * Returns true without reading the delete-post response.
     */
    override fun invoke(from: BralaVoDeletePostResponse): Boolean = true
}
