package photoboothrequests

/** [privario.PhotoLikeRequest] under the name the photo booth storage takes it. */
open class PhotoLikeRequest(eventId: Int, componentId: Int, photoId: Int, isLiked: Boolean) : privario.PhotoLikeRequest(eventId, componentId, photoId, isLiked)
