package errors

import app.context.ContextHolder
import du.a0_2
import network.interceptor.ApiErrorInterceptor

/**
 * The REST client's error interceptor under the name the client wiring (SwitchingProvider) takes:
 * ApiErrorInterceptor, which turns error responses into RestApiException.
 */
class ErrorInterceptor(context: ContextHolder) : a0_2 by ApiErrorInterceptor(context)
