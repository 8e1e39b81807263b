package com.quaderel.data.storage.events

import com.quaderel.domain.event.model.EventStoreRequest

/**
 * Whether a loaded event with its components is written to the database: every load through the
 * event storage is (the event is opened from it afterwards, offline too).
 */
internal val EventStoreRequest.shouldStore: Boolean
    get() = true
