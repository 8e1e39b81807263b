package filters

import filterrequests.ObserveBusinessMatchingFiltersDomainBody

/** The event and the business-matching component whose stored filters a screen observes. */
class ComponentIdentifier(eventId: Int, id: Int) : ObserveBusinessMatchingFiltersDomainBody(eventId, id)
