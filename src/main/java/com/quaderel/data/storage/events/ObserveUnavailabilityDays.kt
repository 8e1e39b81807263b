/*
 * Watches the stored unavailabilities of event.eventId and turns them into day availabilities for
 * a fixed list of event days through BuildDayAvailabilities. The access request supplies only the
 * id, and timeZoneEvent supplies the time zone that decides which day each entry belongs to.
 */
package com.quaderel.data.storage.events

import ak.RxFunction
import bp.DayAvailability
import io.reactivex.Observable
import domain.EventIdBody as ModeratorAccessRequest
import qi.Event
import qi.EventDay
import qs.FlowableSourceOperator

internal class ObserveUnavailabilityDays(
    private val storage: UnavailabilityStorage,
    private val event: ModeratorAccessRequest,
    private val timeZoneEvent: Event
) : (List<EventDay>) -> Observable<List<DayAvailability>>? {

    override fun invoke(eventDays: List<EventDay>): Observable<List<DayAvailability>> {
        // This stream is keyed by id alone; entries starting on no day in eventDays are dropped
        // later by BuildDayAvailabilities.
        val unavailabilities = storage.unavailabilityDao.observeUnavailabilityDaysForEvent(event.eventId)
        return FlowableSourceOperator(
            unavailabilities,
            RxFunction(
                3,
                BuildDayAvailabilities(
                    days = eventDays,
                    event = timeZoneEvent
                )
            ),
            2
        )
    }
}
