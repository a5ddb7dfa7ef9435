/*
 * Cleans a server certificate chain by delegating to the platform X509TrustManagerExtensions built
 * over the given trust manager. That call checks the chain for the hostname and returns the list
 * it produces. Certificate failures reach callers as SSLPeerUnverifiedException with the original
 * exception as cause. Equality and hash use the identity of the trust manager, so cleaners over
 * the same instance are equal.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions

import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class CertificateChainCleaner2(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions
) : CertificateCleaner() {
    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate> {
        try {
            // Every element must be an X509Certificate: the cast is unchecked, and copying into a
            // typed array fails on any other type.
            return extensions.checkServerTrusted(
                (chain as List<X509Certificate>).toTypedArray(), "RSA", hostname
            )
        } catch (e: CertificateException) {
            val ssl = SSLPeerUnverifiedException(e.message)
            ssl.initCause(e)
            throw ssl
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is CertificateChainCleaner2 && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this.trustManager)
    }

    companion object {
        /**
         * Returns null when the extensions constructor rejects the trust manager with
         * IllegalArgumentException.
         */
        fun create(trustManager: X509TrustManager): CertificateChainCleaner2? {
            var extensions: X509TrustManagerExtensions? = null
            try {
                extensions = X509TrustManagerExtensions(trustManager)
            } catch (ignored: IllegalArgumentException) {
            }
            return if (extensions != null) CertificateChainCleaner2(trustManager, extensions) else null
        }
    }
}
