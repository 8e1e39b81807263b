/*
 * Maps any response to true without reading its body or status; the companion object holds one
 * shared instance.
 */
package com.quaderel.data.rest

import retrofit2.Response
import functions.Callback

class JoinVideoCallCallback : Callback<Response<*>, Boolean> {

    override fun invoke(from: Response<*>): Boolean {
        return true
    }

    companion object {
        val instance = JoinVideoCallCallback()
    }
}
