package vn

/** [privario.PhotoPageRequest] under the name the component loader builds it. */
open class PhotoPageRequest @JvmOverloads constructor(eventId: Int, componentId: Int, createdAtTimestamp: Long? = null) :
    photoboothrequests.PhotoPageRequest(eventId, componentId, createdAtTimestamp)
