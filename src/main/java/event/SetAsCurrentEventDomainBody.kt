package event

/** The join-event view model's name for [bodies.SetAsCurrentEventBody]. */
typealias SetAsCurrentEventDomainBody = bodies.SetAsCurrentEventBody
