package badgerequest

/** The event whose badge settings to load; the same request as [domain.ModeratorAccessRequest] under this package's name. */
open class ModeratorAccessRequest(eventId: Int) : domain.ModeratorAccessRequest(eventId)
