package com.quaderel.data.rest

import iv.ActionResponse

/**
 * Ignores the response body and reports success for any response that arrives.
 */
internal object RestApiManagerDeleteMeeting1 : (ActionResponse) -> Boolean {
    override fun invoke(response: ActionResponse): Boolean {
        return true
    }
}
