package params

/** [photoboothrequests.PhotoReportRequest] under the name the photo booth storage's save step reads it. */
typealias PhotoReportRequest = photoboothrequests.PhotoReportRequest
