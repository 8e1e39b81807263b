package eventmodel

/** The attend-event step's name for [bodies.DeleteEventsDomainBody]. */
typealias DeleteEventsDomainBody = bodies.DeleteEventsDomainBody
