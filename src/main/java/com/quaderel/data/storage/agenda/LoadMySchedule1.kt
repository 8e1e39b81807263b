package com.quaderel.data.storage.agenda

import io.reactivex.Single
import myschedule.ScheduleUpdate as DomainModel

internal class LoadMySchedule1(val storage: AgendaStorage, val eventId: Int) : (List<Int>) -> Single<List<DomainModel>> {

    // Saves the fetched sessions of the agenda components, then emits the added and removed schedule entries.
    override fun invoke(speakerComponentIds: List<Int>): Single<List<DomainModel>> {
        // Save and difference run in map before flatMap reads the schedule, so order matters.
        return storage.restApi.getMySessions(eventId, speakerComponentIds)
            .map(LoadMySchedule1_1(storage, eventId))
            .flatMap(LoadMySchedule1_2(storage, eventId))
    }
}
