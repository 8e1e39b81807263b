package eventmodel

/** The set-as-current step's name for [bodies.SetAsCurrentEventBody]. */
typealias SetAsCurrentEventDomainBody = bodies.SetAsCurrentEventBody
