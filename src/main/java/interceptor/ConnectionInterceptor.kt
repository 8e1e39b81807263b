package interceptor

import com.quaderel.domain.exceptions.RestApiException
import connection.ConnectionChecker
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a REST call at once with NoInternetException when the device has no connected network, so
 * that the screens show their offline state instead of waiting for a timeout.
 */
class ConnectionInterceptor(private val connectionChecker: ConnectionChecker) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectionChecker.isConnected()) {
            throw RestApiException.NoInternetException
        }
        return chain.proceed(chain.request())
    }
}
