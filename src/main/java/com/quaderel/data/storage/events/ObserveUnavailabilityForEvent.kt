/*
 * Loads the event's days once from storage, then uses RxJava's SingleFlatMapObservable to switch
 * to an observable of day availabilities built by ObserveUnavailabilityDays. Days come from
 * storage by event.eventId and the time zone comes from observedEvent, so both must describe the
 * same event.
 */
package com.quaderel.data.storage.events

import ak.RxFunction
import bp.DayAvailability
import io.reactivex.Observable
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable
import domain.EventIdBody as ModeratorAccessRequest
import qi.Event

internal class ObserveUnavailabilityForEvent(
    private val storage: UnavailabilityStorage,
    private val event: ModeratorAccessRequest
) : (Event) -> Observable<List<DayAvailability>>? {

    override fun invoke(observedEvent: Event): Observable<List<DayAvailability>> {
        val days = storage.getEventDaysSingle(event.eventId)
        // If loading the days fails, the observable errors before any unavailability is watched.
        return SingleFlatMapObservable(
            days,
            RxFunction(
                2,
                ObserveUnavailabilityDays(
                    storage = storage,
                    event = event,
                    timeZoneEvent = observedEvent
                )
            )
        )
    }
}
