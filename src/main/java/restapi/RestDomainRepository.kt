package restapi

/** The REST calls (RestApiManager) under the name the booking storage uses; repository.RestDomainRepository extends it. */
interface RestDomainRepository
