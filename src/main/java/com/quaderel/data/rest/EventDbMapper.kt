/*
 * Passes an event response to ResponseMapper.toDBEvent and returns the database form.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.event.EventResponse

class EventDbMapper {

    operator fun invoke(eventResponse: EventResponse) = ResponseMapper.toDBEvent(eventResponse)
}
