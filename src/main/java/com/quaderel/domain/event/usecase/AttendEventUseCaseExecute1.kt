package com.quaderel.domain.event.usecase

import eventmodel.DeleteEventsDomainBody
import io.reactivex.Single

// Deletes the given events, or succeeds right away when there are none
internal val AttendEventUseCase.execute2
    get() = { deleteEventsDomainBody: DeleteEventsDomainBody ->
        when {
            // An empty id list never reaches the delete use case and yields true at once.
            deleteEventsDomainBody.ids.isNotEmpty() -> deleteEventsUseCase
                .execute(deleteEventsDomainBody)
            else -> Single.just(true)
        }
    }
