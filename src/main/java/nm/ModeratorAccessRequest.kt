package nm

/**
 * The one-value request that event-scoped use cases and storages take: which event (by id) to
 * load, observe, leave or check moderator access for. The same request as
 * [domain.ModeratorAccessRequest] (and so [domain.EventIdBody]) under this package's name.
 */
open class ModeratorAccessRequest(eventId: Int) : domain.ModeratorAccessRequest(eventId)
