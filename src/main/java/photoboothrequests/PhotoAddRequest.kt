package photoboothrequests

/** [privario.PhotoAddRequest] under the name the photo booth storage takes it. */
open class PhotoAddRequest(eventId: Int, componentId: Int, photoId: Int) : privario.PhotoAddRequest(eventId, componentId, photoId)
