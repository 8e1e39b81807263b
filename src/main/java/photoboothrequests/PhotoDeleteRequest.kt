package photoboothrequests

/** [privario.PhotoDeleteRequest] under the name the photo booth storage takes it. */
open class PhotoDeleteRequest(eventId: Int, componentId: Int, photoId: Int) : privario.PhotoDeleteRequest(eventId, componentId, photoId) {
    /** The photo to delete, as the storage's save step reads it (one id; converter.toIdList makes the id list). */
    val photoIds: Int get() = photoId
}
