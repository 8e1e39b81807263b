/*
 * Converts a list of stored events into domain events by handing the entire list to
 * DataModelMapper.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.database.model.event.Event
import com.quaderel.data.mapper.DataModelMapper

internal class MyEventsMapping : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as List<Event>
        return list.let(DataModelMapper::toDomainEventList)
    }
}
