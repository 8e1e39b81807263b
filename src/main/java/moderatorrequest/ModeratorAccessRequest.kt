package moderatorrequest

/** One event, by id, as the interactive map store takes it (the maps stored for that event). */
data class ModeratorAccessRequest(@JvmField val eventId: Int)
