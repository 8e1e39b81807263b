/*
 * Reports the success flag of an IsSuccessResponse, unlike callbacks that return true
 * unconditionally.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.auth.IsSuccessResponse

internal object RemindPasswordCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): Boolean {
        data as IsSuccessResponse
        return data.success
    }
}
