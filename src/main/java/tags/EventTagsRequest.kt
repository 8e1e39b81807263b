package tags

/** The event whose stored user tags are observed. */
data class EventTagsRequest(@JvmField val eventId: Int)
