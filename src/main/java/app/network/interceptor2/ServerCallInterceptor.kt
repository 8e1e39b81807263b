/*
 * Sends one HTTP request through the exchange's codec and returns the server's response. The
 * intercept method writes the headers. It then either streams the body or, under "Expect:
 * 100-continue", waits for the server's answer first, and then finishes the request. After that it
 * reads the response headers, skipping one informational response, and attaches a body unless the
 * response is a WebSocket upgrade. A send error that the exchange has tracked is kept so that an
 * early server response can still be read.
 */
package app.network.interceptor2

import httpclient.Chain
import httpclient.Interceptor
import httpclient.Response
import httpclient.ResponseBuilder
import httpexchange.HttpRequestBodyWrapper
import httpmethod.HttpMethod
import httputil.EmptyBodies
import java.io.IOException
import java.net.ProtocolException
import okhttp3.internal.http2.ConnectionShutdownException

/**
 * Makes the network call to the server.
 */
class ServerCallInterceptor(
    private val forWebSocket: Boolean
) : Interceptor {

    override fun intercept(chain: Chain): Response {
        // The cast fails unless the chain is a RealChain, and the exchange must already be set.
        val realChain = chain as RealChain
        val exchange = realChain.exchange!!
        val codec = exchange.codec
        val request = realChain.request
        val requestBody = request.body
        // Taken before the headers are written, and stored on the response as its sent time.
        val sentRequestMillis = System.currentTimeMillis()

        var responseBuilder: ResponseBuilder? = null
        var sendRequestException: IOException? = null
        try {
            try {
                codec.writeRequestHeaders(request)
            } catch (e: IOException) {
                // The outer catch rethrows at once unless exchange.hasFailure is set, so each send
                // step tracks its failure before rethrowing.
                exchange.trackFailure(e)
                throw e
            }

            if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    try {
                        codec.flushRequest()
                    } catch (e: IOException) {
                        exchange.trackFailure(e)
                        throw e
                    }
                    // A null builder means the body should be sent. A non-null one is the server's
                    // answer, so the body is never written.
                    responseBuilder = exchange.readResponseHeaders(true)
                }

                if (responseBuilder == null) {
                    exchange.isDuplex = false
                    val contentLength = requestBody.contentLength()

                    val rawRequestBody = codec
                        .createRequestBody(request, contentLength)

                    val bufferedRequestBody = kotlin.jvm.internal.e_2.d(
                        HttpRequestBodyWrapper(exchange, rawRequestBody, contentLength)
                    )
                    requestBody.writeTo(bufferedRequestBody)
                    bufferedRequestBody.close()
                } else {
                    // The request side ends here without a body.
                    exchange.call.messageDone(exchange, true, false, null)
                    // Only a connection that is not multiplexed is barred from new exchanges after
                    // a skipped body.
                    if (!exchange.connection.isMultiplexed) {
                        codec.connection.noNewExchanges()
                    }
                }
            } else {
                exchange.call.messageDone(exchange, true, false, null)
            }

            try {
                codec.finishRequest()
            } catch (e: IOException) {
                exchange.trackFailure(e)
                throw e
            }
        } catch (e: IOException) {
            // A shutdown connection is rethrown at once, with no attempt to read a response.
            if (e is ConnectionShutdownException) throw e
            if (!exchange.hasFailure) throw e
            // Keep the failure and still try to read a response the server may have sent
            sendRequestException = e
        }

        try {
            if (responseBuilder == null) {
                // This throws if the exchange returns no builder.
                responseBuilder = exchange.readResponseHeaders(false)!!
            }

            responseBuilder!!
                .request(request)
                .handshake(exchange.connection.handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())

            var response = responseBuilder.build()
            var code = response.code

            // Exactly one informational response is skipped. For example, 103 followed by 200
            // returns the 200. Code 101 is excluded because it marks an upgrade.
            if (code == 100 || code in 102..199) {
                responseBuilder = exchange.readResponseHeaders(false)

                responseBuilder!!
                    .request(request)
                    .handshake(exchange.connection.handshake())
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())

                response = responseBuilder.build()
                code = response.code
            }

            // The empty body applies only when forWebSocket is set. A 101 on a plain call still
            // has its body opened.
            response = if (forWebSocket && code == 101) {
                // The connection is upgrading; give the response an empty body
                ResponseBuilder(response)
                    .body(EmptyBodies.NONE)
                    .build()
            } else {
                ResponseBuilder(response)
                    .body(exchange.openResponseBody(response))
                    .build()
            }

            // A "close" in either the request or the response stops the connection from taking new
            // exchanges.
            if ("close".equals(response.request.header("Connection"), ignoreCase = true) ||
                "close".equals(response.header("Connection"), ignoreCase = true)
            ) {
                codec.connection.noNewExchanges()
            }

            // A length of 0 or -1 passes this check. A 204 with a length of 12 throws "HTTP 204
            // had non-zero Content-Length: 12".
            if ((code == 204 || code == 205) && response.body?.contentLength()?.let { it > 0 } == true) {
                throw ProtocolException(
                    "HTTP " +
                        code +
                        " had non-zero Content-Length: " +
                        response.body?.contentLength()
                )
            }
            return response
        } catch (e: IOException) {
            // A failure while sending the request is reported first, with this one suppressed
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }
}
