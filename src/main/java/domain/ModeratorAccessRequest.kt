package domain

/** Asks for one event (with its components), by id: [EventIdBody] under the use cases' name. */
open class ModeratorAccessRequest(eventId: Int) : EventIdBody(eventId)
