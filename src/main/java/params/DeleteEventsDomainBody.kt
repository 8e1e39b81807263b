package params

/** The main view model's name for [bodies.DeleteEventsDomainBody]. */
class DeleteEventsDomainBody(eventsIds: List<Int>) : bodies.DeleteEventsDomainBody(eventsIds)
