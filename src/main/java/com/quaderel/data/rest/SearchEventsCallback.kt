/*
 * Builds an EventSearchResult from the events of a SearchEventsResponse, passing each event
 * through ResponseMapper.toEventDomain.
 */
package com.quaderel.data.rest

import android.util.Log
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.event.SearchEventsResponse
import com.quaderel.domain.event.model.EventSearchDomainModel as EventSearchResult

internal class SearchEventsCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): EventSearchResult {
        data as SearchEventsResponse
        // Events that fail to map are logged and left out of the result
        return EventSearchResult(data.events.mapNotNull { event ->
            try {
                // Only IllegalArgumentException is caught; any other exception from the mapper
                // still propagates out of invoke.
                ResponseMapper.toEventDomain(event)
            } catch (e: IllegalArgumentException) {
                Log.e("EVENTS MAPPER", "$e $event")
                // Returning null drops the event in mapNotNull, so if all events fail the result
                // wraps an empty list.
                null
            }
        }
        )
    }
}
