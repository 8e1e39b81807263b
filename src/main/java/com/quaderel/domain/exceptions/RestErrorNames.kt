package com.quaderel.domain.exceptions

import app.error.RestErrorDomainModel

/**
 * The errors that RestApiException carries are the backend's error entries (code and message),
 * as ApiErrorInterceptor builds them.
 */
typealias ValidationError = RestErrorDomainModel

typealias ErrorError = RestErrorDomainModel
