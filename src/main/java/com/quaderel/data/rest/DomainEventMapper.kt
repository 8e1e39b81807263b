package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.event.EventResponse
import com.quaderel.domain.event.model.EventDomainModel

class DomainEventMapper {

    /**
     * Thin wrapper around the shared mapper, so it can be passed as a function value.
     */
    operator fun invoke(eventResponse: EventResponse): EventDomainModel {
        return ResponseMapper.toDomainEvent(eventResponse)
    }
}
