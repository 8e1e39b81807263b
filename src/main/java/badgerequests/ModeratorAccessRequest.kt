package badgerequests

/** [badgerequest.ModeratorAccessRequest] under the name the badge storage's load step reads it. */
typealias ModeratorAccessRequest = badgerequest.ModeratorAccessRequest
