package com.quaderel.domain.exceptions

/**
 * Extends Throwable so these can be thrown and caught; being sealed, a when over them can be
 * exhaustive.
 */
sealed class RestApiException : Throwable() {

    data class WhiteListException(@JvmField val restErrors: List<ValidationError>) : RestApiException()

    data class RequestException(@JvmField val restErrors: List<ValidationError>) : RestApiException()

    data class NotAuthenticatedException(@JvmField val restErrors: List<ErrorError>) : RestApiException()

    data class NotAuthorizedException(@JvmField val restErrors: List<ErrorError>) : RestApiException()

    data class NotFoundException(@JvmField val restErrors: List<ErrorError>) : RestApiException()

    /**
     * eventId may be null when the code is not tied to an event.
     */
    data class AccessCodeInvalid(@JvmField val eventId: Int?) : RestApiException()

    /**
     * A singleton with no data, so two instances always compare equal.
     */
    object ServerUnavailableException : RestApiException() {
        /** The object under the name its Java users read. */
        @JvmField
        val instance: ServerUnavailableException = this
    }

    object NoInternetException : RestApiException()
}
