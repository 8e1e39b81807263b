package tags

/** The arguments of one REST call of ApiService (RestApiManager reads them): the user-tags request [AttendeeIdRequest] under this name. */
typealias UserTagsDomainBody = AttendeeIdRequest
