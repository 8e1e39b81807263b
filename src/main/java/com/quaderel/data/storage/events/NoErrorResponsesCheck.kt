/*
 * Reports whether no leave response has the status "error". An empty list gives true.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.rest.model.event.LeaveEventResponse

internal object NoErrorResponsesCheck : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val responses = p1 as List<LeaveEventResponse>

        return when {
            responses.isEmpty() -> true
            else -> responses.all { it.status != "error" }
        }
    }
}
