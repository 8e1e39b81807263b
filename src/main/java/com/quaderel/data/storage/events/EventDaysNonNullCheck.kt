/*
 * Casts the input to a list of event days and then always answers true, whatever the list holds.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.database.model.event.EventDay

internal object EventDaysNonNullCheck : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val eventDays = p1 as List<EventDay>

        return true
    }
}
