/*
 * Returns the underlying OkHttp response's body, null when absent, ignoring Retrofit's body.
 */
package com.quaderel.data.rest

import retrofit2.Response

internal object MarkInboxThreadAsReadMapper : (Response<*>) -> Any? {

    override fun invoke(from: Response<*>): Any? = from.raw().body
}
