/*
 * Produces a cleaned certificate chain by passing the server's chain, with auth type RSA and the
 * host name, to Android's X509TrustManagerExtensions.checkServerTrusted, which validates it and
 * returns the verified chain; a validation failure is rethrown as SSLPeerUnverifiedException.
 */
package platform.tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateChainCleaner(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions
) : dc.a_2() {

    override fun b(hostName: String, chain: List<Certificate>): List<Certificate> {
        val certificateArray = (chain as List<X509Certificate>).toTypedArray()

        try {
            return trustManagerExtensions.checkServerTrusted(
                certificateArray,
                "RSA",
                hostName
            )
        } catch (ce: CertificateException) {
            // The original CertificateException is kept as the cause so its details survive the
            // rethrow.
            val peerUnverified =  SSLPeerUnverifiedException(ce.message)
            peerUnverified.initCause(ce)
            throw peerUnverified
        }
    }

    /**
     * Two cleaners are equal only when they wrap the same trust manager instance, and hashCode
     * uses its identity hash to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        return other is AndroidCertificateChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
