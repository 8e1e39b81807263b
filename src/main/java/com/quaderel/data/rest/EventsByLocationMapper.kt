/*
 * Converts a location-based event list with ResponseMapper.toEventDomainList, as the plain list
 * does.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.event.EventListResponse

class EventsByLocationMapper {

    operator fun invoke(response: EventListResponse) = ResponseMapper.toEventDomainList(response)
}
