package com.quaderel.domain.event.usecase

import io.reactivex.Single

// Deletes the event with the current event id
internal val DeleteCurrentEventUseCase.execute2
    get() = { currentEventId: Int ->
        Single.fromCallable { eventsRepository.deleteEvent(currentEventId) }
    }
