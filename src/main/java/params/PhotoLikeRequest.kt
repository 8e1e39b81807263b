package params

/** [photoboothrequests.PhotoLikeRequest] under the name the photo booth storage's save step reads it. */
typealias PhotoLikeRequest = photoboothrequests.PhotoLikeRequest
