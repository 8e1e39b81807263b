package tags

/** The event whose user tags are loaded from the platform. */
data class AttendeeIdRequest(@JvmField val eventId: Int)
