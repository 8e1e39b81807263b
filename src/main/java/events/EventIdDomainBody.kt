package events

/** The arguments of one REST call of ApiService (RestApiManager reads them): the one-event request [domain.EventIdBody] under this name. */
typealias EventIdDomainBody = domain.EventIdBody
