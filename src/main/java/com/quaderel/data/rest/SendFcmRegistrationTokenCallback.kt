/*
 * Returns true for any IsSuccessResponse without reading its success flag, unlike
 * RemindPasswordCallback.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.auth.IsSuccessResponse

internal object SendFcmRegistrationTokenCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as IsSuccessResponse
        return true
    }
}
