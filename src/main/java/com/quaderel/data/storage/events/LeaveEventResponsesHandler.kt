/*
 * Deletes from the local event table each event whose leave response did not report an error, then
 * returns Unit.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.rest.model.event.LeaveEventResponse

internal class LeaveEventResponsesHandler(
    private val storage: EventsStorage
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val responses = p1 as List<LeaveEventResponse>

        // A null or any non-"error" status counts as success. For example, id 1 with "ok" and id 2
        // with "error" delete only id 1.
        val wellDeletedEventIds = responses
            .filter { it.status != "error" }
            .map { it.eventId }

        storage
            .eventDao
            .deleteEventsByIds(wellDeletedEventIds)

        return Unit
    }
}
