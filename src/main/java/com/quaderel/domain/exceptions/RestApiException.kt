/*
 * Sealed family of REST failures. Five variants carry the platform's error lists, one carries an
 * optional event id, and two are stateless singletons. The message override reads the first error
 * of any list-carrying variant. It yields null for the other variants and also when a list is
 * empty.
 */
package com.quaderel.domain.exceptions

sealed class RestApiException : Throwable() {

    /** The platform's (first) error message, for the errors that carry the platform's errors; null otherwise. */
    override val message: String?
        get() = when (this) {
            is WhiteListException -> restErrors.firstOrNull()?.message
            is RequestException -> restErrors.firstOrNull()?.message
            is NotAuthenticatedException -> restErrors.firstOrNull()?.message
            is NotAuthorizedException -> restErrors.firstOrNull()?.message
            is NotFoundException -> restErrors.firstOrNull()?.message
            else -> null
        }

    /**
     * The first two variants hold ValidationError lists, while the next three hold ErrorError
     * lists.
     */
    data class WhiteListException(@JvmField val restErrors: List<ValidationError>) : RestApiException()

    data class RequestException(@JvmField val restErrors: List<ValidationError>) : RestApiException()

    data class NotAuthenticatedException(@JvmField val restErrors: List<ErrorError>) : RestApiException()

    data class NotAuthorizedException(@JvmField val restErrors: List<ErrorError>) : RestApiException()

    data class NotFoundException(@JvmField val restErrors: List<ErrorError>) : RestApiException()

    /**
     * This variant carries no error list, so its message is always null.
     */
    data class AccessCodeInvalid(@JvmField val eventId: Int?) : RestApiException()

    object ServerUnavailableException : RestApiException() {
        /** The object under the name its Java users read. */
        @JvmField
        val instance: ServerUnavailableException = this
    }

    object NoInternetException : RestApiException()
}
