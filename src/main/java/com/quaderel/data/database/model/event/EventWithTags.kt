package com.quaderel.data.database.model.event

/**
 * An event with the user tags defined for it, as the event queries join them.
 */
data class EventWithTags(
    @JvmField val event: Event?,
    @JvmField val tags: List<*>
) {
    /** The joined rows as the event-with-components readers name them: the event DAO fills them from the components table. */
    @JvmField val components: List<*> = tags
}
