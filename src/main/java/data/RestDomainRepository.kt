package data

import app.wrappers.ApiService

/** The REST calls under the name that the REST use-case bases give them; see [ApiService]. */
interface RestDomainRepository : ApiService
