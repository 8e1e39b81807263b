/*
 * Fetches unavailability for the given event days from the REST API, using the event timezone
 * stored in preferences. It then chains StoreUnavailabilityResult, which saves the response, and
 * ConfirmUnavailabilityLoaded, which yields true, onto the returned Single.
 */
package com.quaderel.data.storage.events

import ak.RxFunction
import com.quaderel.data.rest.RestApiManager
import io.reactivex.Single
import io.reactivex.internal.operators.single.c_2
import domain.EventIdBody as ModeratorAccessRequest
import app.storage2.PreferencesStorage
import rs.SingleOperator

internal class LoadUnavailability(
    private val storage: UnavailabilityStorage,
    private val event: ModeratorAccessRequest
) : (List<Any>) -> Single<Boolean>? {

    override fun invoke(eventDays: List<Any>): Single<Boolean> {
        // apiService and unavailabilityMapper must be a RestApiManager and a PreferencesStorage,
        // and a timezone must be stored, or the casts or !! throw before any request.
        val unavailability = (storage.apiService as RestApiManager).getUnavailability(
            accessRequest = event,
            eventTimezone = (storage.unavailabilityMapper as PreferencesStorage).getCurrentEventTimezone()!!,
            eventDays = eventDays
        )
        val stored = SingleOperator(
            unavailability,
            RxFunction(
                0,
                StoreUnavailabilityResult(
                    storage = storage,
                    event = event
                )
            ),
            3
        )
        return c_2(stored, RxFunction(1, ConfirmUnavailabilityLoaded), 2)
    }
}
