package domain

/** Asks for one event (with its components), by id. */
data class ModeratorAccessRequest(@JvmField val eventId: Int)
