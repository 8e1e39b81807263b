package com.quaderel.data.rest

import iv.ActionResponse
import functions.Callback

class JoinVideoCallCallback : Callback<ActionResponse, Boolean> {

    /**
     * Always returns true and ignores the response content.
     */
    override fun invoke(from: ActionResponse): Boolean {
        return true
    }

    companion object {
        val instance = JoinVideoCallCallback()
    }
}
