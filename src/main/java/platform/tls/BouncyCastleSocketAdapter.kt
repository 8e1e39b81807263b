/*
 * Offers and reads ALPN protocols on Bouncy Castle JSSE sockets through BCSSLSocket's parameters
 * and applicationProtocol.
 */
package platform.tls

import du.e_2
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/**
 * Supports Bouncy Castle as a TLS extensions provider.
 */
internal class BouncyCastleSocketAdapter : n_2
{
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean
    {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String?
    {
        // An empty or null negotiated protocol is reported as null.
        return (sslSocket as BCSSLSocket)
            .applicationProtocol.takeUnless { it.isNullOrEmpty() }
    }

    override val isSupported: Boolean
        get() = mu.d_2.d.t()

    override fun configureProtocols(sslSocket: SSLSocket, hostName: String?, protocols: List<@JvmSuppressWildcards String>)
    {
        // Sockets from any other provider are left untouched.
        if (!isSupportedSocket(sslSocket)) return

        (sslSocket as BCSSLSocket).let { socket ->
            val parameters = socket.parameters
            val protocolsArray = e_2.e(protocols).toTypedArray()
            // The parameters are read, given the protocol array and assigned back to the socket as
            // a whole.
            parameters.applicationProtocols = protocolsArray
            socket.parameters = parameters
        }
    }

    companion object
    {
        val minSdkVersion: e_2 = e_2(23, 0)
        val instance: g_2 = g_2()
    }
}
