package eventmodel

/** The event use cases' name for [domain.ModeratorAccessRequest] (one event, by id). */
typealias ModeratorAccessRequest = domain.ModeratorAccessRequest
