package checkin

/** The arguments of one REST call of ApiService (RestApiManager reads them): the storage's request. */
typealias CheckInUsersPageDomainBody = checkinrequest.CheckInUsersPageRequest
