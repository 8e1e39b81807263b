/*
 * Fetches one session of an event day through the REST API and stores the response through
 * LoadSession1_1 as a side effect. True is emitted only after that save; a save that throws turns
 * into an error instead.
 */
package com.quaderel.data.storage.agenda

import io.reactivex.Single

internal class LoadSession1(
    val storage: AgendaStorage,
    val eventId: Int,
    val eventDayId: Int,
    val sessionId: Int
) : (List<Int>) -> Single<Boolean> {

    override fun invoke(speakerComponentIds: List<Int>): Single<Boolean> {
        return storage.restApi.getSession(eventId, eventDayId, sessionId, speakerComponentIds)
            .doOnSuccess(LoadSession1_1(storage, sessionId))
            .map(LoadSession1_2())
    }
}
