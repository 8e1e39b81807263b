/*
 * Brings the stored event days of one event in line with a freshly loaded list, then writes the
 * loaded days. The day IDs already stored for request.eventId go first into
 * CollectionDiffs.difference, and the loaded IDs go second. The result is deleted, and every
 * loaded day is upserted afterwards. The whole run returns Unit.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.database.model.event.EventDay
import com.quaderel.domain.event.model.ModeratorAccessRequest
import diff.CollectionDiffs

internal class LoadEventDaysHandler(
    private val storage: EventsStorage,
    private val request: ModeratorAccessRequest
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val eventDays = p1 as List<EventDay>

        storage
            .unavailabilityDao
            .run {
                // synchronise database with loaded list

                getEventDayIdsForEvent(request.eventId)
                    .let {
                        val loadedEventDayIds = eventDays.map { eventDay -> eventDay.id }

                        @Suppress("UNCHECKED_CAST")
                        CollectionDiffs
                            .difference(it, loadedEventDayIds as List<Any?>)
                            .let { staleEventDayIds ->
                                if (staleEventDayIds.isNotEmpty()) {
                                    // The DAO delete is skipped when the difference is empty.
                                    deleteEventDaysByIds(staleEventDayIds)
                                }
                            }
                    }

                // This runs after the deletion step and is not conditional, so every loaded day is
                // written whether or not any IDs were removed.
                upsertEventDays(eventDays)
            }

        return Unit
    }
}
