package params

/** [photoboothrequests.PhotoDeleteRequest] under the name the photo booth storage's save step reads it. */
typealias PhotoDeleteRequest = photoboothrequests.PhotoDeleteRequest
