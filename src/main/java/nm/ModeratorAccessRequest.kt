package nm

/**
 * The one-value request that event-scoped use cases and storages take: which event (by id) to
 * load, observe, leave or check moderator access for.
 */
data class ModeratorAccessRequest(@JvmField val eventId: Int)
