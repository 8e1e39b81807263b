/*
 * Takes the event out of a loaded event with components; an empty Optional throws
 * NullPointerException at value!!.
 */
package com.quaderel.domain.event.usecase

import common.Optional
import eventmodel.EventWithComponentsDomainModel

internal val GetCurrentEventUseCaseOptional
    get() = { eventWithComponents: Optional<EventWithComponentsDomainModel> ->
        Optional(eventWithComponents.value!!.event)
    }
