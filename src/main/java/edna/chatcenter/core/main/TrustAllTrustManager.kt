/*
 * Forwards client and server chain checks and the accepted-issuer list to the platform's default
 * X509 trust manager, so any chain the platform rejects makes these checks throw.
 */
package edna.chatcenter.core.main

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Validates certificate chains against the platform's default trust store.
class TrustAllTrustManager : X509TrustManager {
    /**
     * Built lazily, so a factory failure surfaces at the first check rather than at construction.
     */
    private val platformTrustManager: X509TrustManager by lazy { platformDefaultTrustManager() }

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        platformTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        platformTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = platformTrustManager.acceptedIssuers
}

private fun platformDefaultTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory load the platform's default trust store.
    factory.init(null as KeyStore?)
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}
