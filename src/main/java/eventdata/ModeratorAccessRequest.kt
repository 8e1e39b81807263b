package eventdata

/** The event id that the event info screen asks its stored event by (one request, domain.ModeratorAccessRequest). */
open class ModeratorAccessRequest(eventId: Int) : domain.ModeratorAccessRequest(eventId)
