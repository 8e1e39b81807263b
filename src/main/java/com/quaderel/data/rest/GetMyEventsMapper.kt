/*
 * Maps each event response in the list to an event info model, preserving order.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper.toEventInfo
import com.quaderel.data.rest.model.event.EventResponse

internal class GetMyEventsMapper : (Any) -> Any {

    override fun invoke(params: Any): Any {
        return (params as List<EventResponse>).map { event ->
            event.toEventInfo()
        }
    }
}
