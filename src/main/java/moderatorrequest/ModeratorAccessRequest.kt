package moderatorrequest

/** One event, by id ([domain.ModeratorAccessRequest]), as the interactive map and moderator stores take it. */
open class ModeratorAccessRequest(eventId: Int) : domain.ModeratorAccessRequest(eventId)
