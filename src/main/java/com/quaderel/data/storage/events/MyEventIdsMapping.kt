/*
 * Reduces a list of stored events to their IDs in the same order. An empty list gives an empty
 * list.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.database.model.event.Event

internal object MyEventIdsMapping : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val myEvents = p1 as List<Event>

        return myEvents.map(Event::id)
    }
}
