package com.quaderel.domain.event.usecase

import common.Optional
import io.reactivex.Single

// Loads the current event when the user is in one, otherwise emits an empty Optional
internal val GetCurrentEventUseCase.execute2
    get() = { isInEvent: Boolean ->
        if (isInEvent) {
            // The stored id is read lazily, on subscription, not when the Single is built.
            Single.fromCallable { storageRepository.getCurrentEventId() }
                .flatMap(eventLookup)
        } else {
            // Not being in an event is an empty result, not an error.
            Single.just(Optional(null))
        }
    }
