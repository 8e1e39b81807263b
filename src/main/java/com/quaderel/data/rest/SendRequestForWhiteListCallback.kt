package com.quaderel.data.rest

import retrofit2.Response

/**
 * Any payload that casts to Response yields true; its content is not read.
 */
internal object SendRequestForWhiteListCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as Response<*>
        return true
    }
}
