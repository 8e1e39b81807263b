package paging

/** [privario.PhotoPageRequest] under the name the photo booth's save step reads it. */
open class PhotoPageRequest @JvmOverloads constructor(eventId: Int, componentId: Int, createdAtTimestamp: Long? = null) :
    privario.PhotoPageRequest(eventId, componentId, createdAtTimestamp)
