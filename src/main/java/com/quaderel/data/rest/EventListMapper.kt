/*
 * Turns an event list response into domain events through ResponseMapper.toEventDomainList.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.event.EventListResponse

class EventListMapper {

    operator fun invoke(eventList: EventListResponse) = ResponseMapper.toEventDomainList(eventList)
}
