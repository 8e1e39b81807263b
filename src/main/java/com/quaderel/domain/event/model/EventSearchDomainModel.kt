package com.quaderel.domain.event.model

/** The events that a text search on the platform found (`GET events/text`). */
data class EventSearchDomainModel(@JvmField val events: List<EventDomainModel>)
