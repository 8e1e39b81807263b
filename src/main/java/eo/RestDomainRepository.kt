package eo

import app.wrappers.ApiService

/** The REST calls under the name that the sign-in use cases give them; see [ApiService]. */
interface RestDomainRepository : ApiService, com.quaderel.data.rest.RestRepository
