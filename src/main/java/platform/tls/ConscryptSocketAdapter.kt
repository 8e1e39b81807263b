/*
 * Configures and reads ALPN on Conscrypt sockets through Conscrypt's static API, and does nothing
 * for sockets Conscrypt does not recognise.
 */
package platform.tls

import du.e_2
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/**
 * Supports Conscrypt as a TLS extensions provider.
 */
internal class ConscryptSocketAdapter : n_2
{
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean
    {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String?
    {
        // Non-Conscrypt sockets report no selected protocol instead of failing.
        return if (isSupportedSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override val isSupported: Boolean
        get() = mu.g_2.d

    override fun configureProtocols(sslSocket: SSLSocket, hostName: String?, protocols: List<@JvmSuppressWildcards String>)
    {
        if (!isSupportedSocket(sslSocket)) return

        // Session tickets are switched on along with the protocol list, so sockets this adapter
        // configures can resume sessions by ticket.
        Conscrypt.setUseSessionTickets(sslSocket, true)
        val protocolsArray = e_2.e(protocols).toTypedArray()
        Conscrypt.setApplicationProtocols(sslSocket, protocolsArray)
    }

    companion object
    {
        val minSdkVersion: e_2 = e_2(24, 0)
        val instance: j_2 = j_2()
    }
}
