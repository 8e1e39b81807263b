package photoboothrequests

/** [privario.PhotoPageRequest] under the name the photo booth storage takes it. */
open class PhotoPageRequest @JvmOverloads constructor(eventId: Int, componentId: Int, createdAtTimestamp: Long? = null) :
    paging.PhotoPageRequest(eventId, componentId, createdAtTimestamp)
