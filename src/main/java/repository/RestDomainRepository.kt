package repository

import app.wrappers.ApiService

/**
 * The REST calls (RestApiManager implements them). It extends each other name of the same
 * interface, so that the one implementation can be handed to every user.
 */
interface RestDomainRepository : ApiService, rest.RestDomainRepository, remote.RestDomainRepository,
    restdomain.RestDomainRepository, eo.RestDomainRepository, data.RestDomainRepository,
    restapi.RestDomainRepository
