package com.quaderel.domain.event.model

/** The one-event request under the name the event-day sync step imports (domain.EventIdBody, one class under several names). */
typealias ModeratorAccessRequest = domain.EventIdBody

/** The load-and-store request of one event with its components, as the event storage takes it (domain.ModeratorAccessRequest). */
typealias EventStoreRequest = domain.ModeratorAccessRequest
