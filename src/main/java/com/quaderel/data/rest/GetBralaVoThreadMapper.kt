/*
 * Converts a single thread response to a thread model tagged with the event id passed to the
 * constructor.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper.toBralaVoThread
import com.quaderel.data.rest.model.bralavo.BralaVoThreadResponse

internal class GetBralaVoThreadMapper(private val eventId: Int) : (Any) -> Any {
    override fun invoke(params: Any): Any {
        return (params as BralaVoThreadResponse)
            .toBralaVoThread(eventId)
    }
}
