/*
 * Reports success for a password change.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.auth.IsSuccessResponse
import functions.Callback

internal object ChangePasswordResult: Callback<IsSuccessResponse, Boolean> {
    /**
     * Returns true without reading the response's success flag.
     */
    override fun invoke(from: IsSuccessResponse): Boolean = true
}
