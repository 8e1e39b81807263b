package photoboothmodel

/** [photoboothrequests.PhotoAddRequest] under the name the photo booth's upload step imports. */
typealias PhotoAddRequest = photoboothrequests.PhotoAddRequest
