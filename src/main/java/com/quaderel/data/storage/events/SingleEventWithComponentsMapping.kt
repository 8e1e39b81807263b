/*
 * Turns a query result with at most one event-with-components record into an Optional domain
 * model. An empty list gives an Optional wrapping null.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.database.model.event.EventWithComponentsDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.common.Optional
import com.quaderel.domain.event.model.EventWithComponentsDomainModel

internal object SingleEventWithComponentsMapping : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val singleEventList = p1 as List<EventWithComponentsDB>
        return if (singleEventList.isEmpty()) {
            Optional(null)
        } else {
            // Only the first record is mapped. With three records in the list, the other two are
            // ignored. The event and its components are converted separately and then combined.
            singleEventList
                .first()
                .let { eventWithComponents: EventWithComponentsDB ->
                    EventWithComponentsDomainModel(
                        event = DataModelMapper.toEventDomainModel(eventWithComponents.event),
                        components = DataModelMapper.toDomainComponents(eventWithComponents.components)
                    )
                }
                .let(::Optional)
        }
    }
}
