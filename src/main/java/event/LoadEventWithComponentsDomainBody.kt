package event

/**
 * Which event to load from the platform together with its components. [isCurrentEvent] tells
 * whether it is the event that the app shows now (a refresh of it) or one that is being joined.
 */
data class LoadEventWithComponentsDomainBody(
    @JvmField val eventId: Int,
    @JvmField val isCurrentEvent: Boolean
)
