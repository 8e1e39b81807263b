package com.quaderel.data.rest

import app.wrappers.ApiService

/**
 * The REST client (RestApiManager) under the name the avatar delete casts the attachment use
 * case's repository to; eo.RestDomainRepository extends it.
 */
interface RestRepository : ApiService
