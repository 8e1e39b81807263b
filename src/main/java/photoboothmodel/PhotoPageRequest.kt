package photoboothmodel

/** [privario.PhotoPageRequest] under the name the photo booth screen builds it. */
typealias PhotoPageRequest = photoboothrequests.PhotoPageRequest
