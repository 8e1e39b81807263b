package params

/** [privario.PhotoPageRequest] under the name the photo booth storage's page step reads it. */
typealias PhotoPageRequest = photoboothrequests.PhotoPageRequest
