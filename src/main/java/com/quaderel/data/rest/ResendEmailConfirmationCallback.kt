package com.quaderel.data.rest

import http.ActionResponse

/**
 * Any payload that casts to ActionResponse yields true; its content is not read.
 */
internal object ResendEmailConfirmationCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): Boolean {
        data as ActionResponse
        return true
    }
}
