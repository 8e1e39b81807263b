/*
 * Loads the locally stored event with components for the given id and unwraps its event into an
 * Optional.
 */
package com.quaderel.domain.event.usecase

import com.quaderel.data.storage.events.EventsStorage
import eventmodel.ModeratorAccessRequest

internal val GetCurrentEventUseCase.eventLookup
    get() = { currentEventId: Int ->
        (eventsRepository as EventsStorage).getLocalEventWithComponents(ModeratorAccessRequest(currentEventId))
            .map(@Suppress("UNCHECKED_CAST") (GetCurrentEventUseCaseOptional as (Any) -> Any))
    }
