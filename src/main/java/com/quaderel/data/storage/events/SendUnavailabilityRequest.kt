/*
 * Sends the given availabilities with the request parameters and the stored event timezone,
 * returning the API's Single unchanged. A missing timezone or a wrong storage type throws before
 * sending.
 */
package com.quaderel.data.storage.events

import ap.SendAvailabilityParams
import com.quaderel.data.rest.RestApiManager
import io.reactivex.Single
import app.storage2.PreferencesStorage

internal class SendUnavailabilityRequest(
    private val storage: UnavailabilityStorage,
    private val request: SendAvailabilityParams
) : (List<Any>) -> Single<*>? {

    override fun invoke(p1: List<Any>): Single<*> {
        return (storage.apiService as RestApiManager).sendUnavailability(
            params = request,
            eventTimezone = (storage.unavailabilityMapper as PreferencesStorage).getCurrentEventTimezone()!!,
            availabilities = p1
        )
    }
}
