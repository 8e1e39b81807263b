/*
 * Turns unsuccessful HTTP responses into typed RestApiException errors. intercept proceeds with
 * the request and returns the response unchanged when m() is true. Otherwise it takes an event id
 * from the URL path and calls createException. createException parses the JSON error body with
 * Gson and picks an exception by status code and, for 403, by the first error code. Exceptions
 * raised inside intercept end in its catch block. That block throws a server-unavailable or
 * no-internet error, depending on whether the device reports a connected active network.
 */
package network.interceptor

import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.context.ContextHolder
import app.error.RestErrorDomainModel
import com.google.gson.GsonBuilder
import com.quaderel.data.rest.interceptor.error.ApiError
import com.quaderel.domain.exceptions.RestApiException
import du.a0_2
import du.o0_2
import du.s0_2
import du.z_2
import app.network.interceptor2.f_2

class ApiErrorInterceptor(val context: ContextHolder) : a0_2 {

    companion object {
        /**
         * Returns the exception for a status code rather than throwing it; eventId is used only in
         * the access-code 403 branches, and a null or empty body yields an IllegalStateException.
         */
        fun createException(statusCode: Int, body: s0_2?, eventId: Int?): Throwable {
            body?.let {
                val source = it.source()
                // Asks the source for the whole body before the buffer is read; the string then
                // comes from a clone of the buffer rather than the buffer itself.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                // UTF-8 is used unless the response declares a content type.
                var charset = Charsets.UTF_8
                val contentType = it.contentType()
                if (contentType != null) {
                    charset = contentType.charset(charset)!!
                }
                var content = buffer.clone().readString(charset)
                var exception: Throwable
                if (content.isNotEmpty()) {
                    val gson = GsonBuilder()
                    val apiError = gson.create().fromJson(content, ApiError::class.java)
                    exception = when (statusCode) {
                        401 -> RestApiException.NotAuthenticatedException(
                            apiError.errors.map { error ->
                                RestErrorDomainModel(error.code, error.message)
                            }
                        )
                        // Only the first error's code picks the 403 exception, and first() throws
                        // NoSuchElementException if the errors list is empty; for example a 403
                        // whose first code is user_access.access_code_invalid becomes
                        // AccessCodeInvalid carrying the parsed event id.
                        403 -> when (apiError.errors.first().code) {
                            "user_access.access_code_missing",
                            "user_access.access_code_invalid" -> RestApiException.AccessCodeInvalid(
                                eventId
                            )
                            "not_authorized_with_whitelist" -> RestApiException.WhiteListException(
                                apiError.errors.map { error ->
                                    RestErrorDomainModel(error.code, error.message)
                                }
                            )
                            "user_access.you_dont_have_access_for_component" -> RestApiException.NotFoundException(
                                apiError.errors.map { error ->
                                    RestErrorDomainModel(error.code, error.message)
                                }
                            )
                            else -> RestApiException.NotAuthorizedException(
                                apiError.errors.map { error ->
                                    RestErrorDomainModel(error.code, error.message)
                                }
                            )
                        }
                        404 -> RestApiException.NotFoundException(
                            apiError.errors.map { error ->
                                RestErrorDomainModel(error.code, error.message)
                            }
                        )
                        // A 500 maps to ServerUnavailableException without using the parsed
                        // errors; any status not listed, such as 400 or 409, becomes a
                        // RequestException built from them.
                        500 -> RestApiException.ServerUnavailableException
                        else -> RestApiException.RequestException(
                            apiError.errors.map { error ->
                                RestErrorDomainModel(error.code, error.message)
                            }
                        )
                    }
                } else {
                    exception = IllegalStateException("Error message is empty")
                }
                return exception
            }
            return IllegalStateException("Response body is null")
        }
    }

    override fun intercept(
        chain: z_2
    ): o0_2 {
        try {
            val originalResponse = (chain as f_2).b(
                chain.e
            )
            if (originalResponse.m()) {
                return originalResponse
            }
            var eventId: Int? = null
            val request = chain.e
            val url = request.a
            // The event id is the segment right after the first "events" segment. For example,
            // with segments x/events/42/y, "42" goes to toIntOrNull. The loop stops one short of the
            // end, so a trailing "events" leaves eventId null.
            val segments = url.b().split("/")
            for (i in 0..segments.size - 2) {
                if (segments[i] == "events") {
                    // A non-numeric next segment, as in events/abc, still stops the search and
                    // leaves eventId null.
                    eventId = segments[i + 1].toIntOrNull()
                    break
                }
            }
            // createException's result is thrown here; the finally block closes the body after
            // createException has read it and before the exception leaves this try.
            try {
                throw createException(
                    originalResponse.g,
                    originalResponse.y,
                    eventId
                )
            } finally {
                originalResponse.y?.close()
            }
        } catch (e: Exception) {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; a null or disconnected
            // active network is reported as NoInternetException, otherwise as
            // ServerUnavailableException.
            val cm = context.context.getSystemService(
                "connectivity"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val exception: Throwable = if (activeNetwork != null && activeNetwork.isConnected) {
                RestApiException.ServerUnavailableException
            } else {
                RestApiException.NoInternetException
            }
            throw exception
        }
    }
}
