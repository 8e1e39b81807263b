package profile

/** The arguments of one REST call of ApiService (RestApiManager reads them): the user to call. */
typealias JoinVideoCallDomainBody = ep.JoinVideoCallWithUserRequest
