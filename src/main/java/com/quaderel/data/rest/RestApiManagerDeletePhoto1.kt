/*
 * Yields true for every Response passed in, leaving status unchecked.
 */
package com.quaderel.data.rest

import retrofit2.Response

internal object RestApiManagerDeletePhoto1 : (Response<*>) -> Boolean {
    override fun invoke(response: Response<*>): Boolean {
        return true
    }
}
