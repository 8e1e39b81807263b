package userlist

/** The storage's page request (source, last id) under the name its page steps use. */
typealias UserPageRequest = checkinrequest.CheckInUsersPageRequest
