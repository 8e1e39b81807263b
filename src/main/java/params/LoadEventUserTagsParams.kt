package params

/** The event whose profile tags the tag picker offers. */
data class LoadEventUserTagsParams(@JvmField val eventId: Int)
