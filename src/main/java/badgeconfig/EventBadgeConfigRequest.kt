package badgeconfig

import badgerequest.ModeratorAccessRequest

/** Asks for an event's badge configuration, by event id (the event request under the check-in screen's name). */
class EventBadgeConfigRequest(eventId: Int) : ModeratorAccessRequest(eventId)
