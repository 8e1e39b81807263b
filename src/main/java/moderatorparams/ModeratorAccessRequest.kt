package moderatorparams

/** One event, by id ([domain.ModeratorAccessRequest]), under the name the moderator screen builds it. */
open class ModeratorAccessRequest(eventId: Int) : moderatorrequest.ModeratorAccessRequest(eventId)
