package qo

/** The user-tags request (the event whose user tags are loaded) under the name the tag interactor uses: a [tags.AttendeeIdRequest]. */
class AttendeeIdRequest(eventId: Int) : tags.AttendeeIdRequest(eventId)
