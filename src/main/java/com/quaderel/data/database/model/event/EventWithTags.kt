package com.quaderel.data.database.model.event

/**
 * An event with the user tags defined for it, as the event queries join them.
 */
data class EventWithTags(
    @JvmField val event: Event?,
    @JvmField val tags: List<*>
)
