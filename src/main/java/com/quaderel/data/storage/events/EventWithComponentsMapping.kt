/*
 * Converts one stored event-with-components record into its domain model by mapping the event and
 * its component list separately through DataModelMapper and pairing the two results.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.database.model.event.EventWithComponentsDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.event.model.EventWithComponentsDomainModel

internal class EventWithComponentsMapping : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Input of any other type fails here with a cast exception.
        val eventWithComponents = p1 as EventWithComponentsDB

        return EventWithComponentsDomainModel(
            event = DataModelMapper.toEventDomainModel(eventWithComponents.event),
            components = DataModelMapper.toDomainComponents(eventWithComponents.components)
        )
    }
}
