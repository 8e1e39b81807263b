package events

/** The REST mapper's name for [bodies.DeleteEventsDomainBody]. */
typealias DeleteEventsDomainBody = bodies.DeleteEventsDomainBody
