package photoboothrequests

/** [privario.PhotoReportRequest] under the name the photo booth storage takes it. */
open class PhotoReportRequest(eventId: Int, componentId: Int, photoId: Int) : privario.PhotoReportRequest(eventId, componentId, photoId)
