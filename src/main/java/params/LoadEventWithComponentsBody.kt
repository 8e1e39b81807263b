package params

/**
 * Which event to load from the platform with its components (the main screen's name for
 * [event.LoadEventWithComponentsDomainBody]); [isCurrentEvent] tells a refresh of the event shown
 * now from one being opened.
 */
class LoadEventWithComponentsBody(@JvmField val eventId: Int, @JvmField val isCurrentEvent: Boolean)
