package eventrequests

/** The event whose user tags are asked for, under the name the partner search screen builds it. */
class AttendeeIdRequest(eventId: Int) : tags.AttendeeIdRequest(eventId)
