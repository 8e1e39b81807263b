/*
 * Replaces the stored data for request.eventId: it first deletes the time slots, then upserts the
 * given list, which must hold EventDay items.
 */
package com.quaderel.data.storage.events

import ap.SendAvailabilityParams
import qi.EventDay

internal class SaveSentUnavailability(
    private val storage: UnavailabilityStorage,
    private val request: SendAvailabilityParams
) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        storage.timeSlotDao.deleteTimeSlotsForEvent(request.eventId)
        storage.timeSlotDao.upsertEventDays(p1 as List<EventDay>)
    }
}
