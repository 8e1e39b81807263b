package com.quaderel.data.rest

import http.ActionResponse

/**
 * Any payload that casts to ActionResponse yields true; its content is not read.
 */
internal object SendRequestForWhiteListCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as ActionResponse
        return true
    }
}
