package params

/** One event, by id: [domain.ModeratorAccessRequest] under the name that the main screen imports. */
open class ModeratorAccessRequest(eventId: Int) : domain.ModeratorAccessRequest(eventId)
