/*
 * Reports whether an attachment delete succeeded.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.auth.IsSuccessResponse
import functions.Callback

internal object DeleteAttachmentResult: Callback<IsSuccessResponse, Boolean> {
    /**
     * Unlike the other Boolean results here, this one returns the response's own success flag.
     */
    override fun invoke(from: IsSuccessResponse): Boolean = from.success
}
