/*
 * Handles ALPN on platform SSL sockets through Android's SSLSockets and SSLSocket's own
 * application-protocol support. isSupportedSocket decides which sockets this adapter handles.
 * configureProtocols sets the protocols to offer before the handshake, and getSelectedProtocol
 * reads the negotiated protocol afterwards.
 */
package platform.tls

import android.net.ssl.SSLSockets
import du.e_2
import du.f_2
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : n_2
{
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean
    {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String?
    {
        // An empty or null negotiated protocol is reported as null.
        return sslSocket.applicationProtocol.takeUnless { it.isNullOrEmpty() }
    }

    override val isSupported: Boolean
        get() = minSdkVersion.n()

    override fun configureProtocols(sslSocket: SSLSocket, hostName: String?, protocols: List<@JvmSuppressWildcards String>)
    {
        try
        {
            mu.j_2.n(sslSocket)

            // sslParameters returns a copy, so the changed parameters must be assigned back to the
            // socket to take effect.
            val parameters = sslSocket.sslParameters
            val protocolsArray = e_2.e(protocols).toTypedArray()
            parameters.applicationProtocols = protocolsArray
            sslSocket.sslParameters = parameters
        }
        catch (iae: IllegalArgumentException)
        {
            throw IOException("Android internal error", iae)
        }
    }

    companion object
    {
        val minSdkVersion: f_2 = f_2(21, 0)
    }
}
