package requests

/** One event, by id ([domain.ModeratorAccessRequest]), under the name the whitelist request's click builds it. */
open class ModeratorAccessRequest(eventId: Int) : domain.ModeratorAccessRequest(eventId)
