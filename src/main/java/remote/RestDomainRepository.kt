package remote

import app.wrappers.ApiService

/** The REST calls under the name that this package's users give them; see [ApiService]. */
interface RestDomainRepository : ApiService
