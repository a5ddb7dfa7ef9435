/*
 * A TLS platform that takes its SSL contexts and default trust manager from the OpenJSSE provider.
 * Socket setup and protocol selection are left to BasePlatform. The companion checks once whether
 * the OpenJSSE class is present, and newInstanceOrNull returns null when it is absent.
 */
package unnamed

import java.security.KeyStore
import java.security.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import org.openjsse.net.ssl.OpenJSSE

/**
 * OpenJSSE-specific Platform implementation.
 */
class OpenJssePlatform private constructor() : BasePlatform() {
    /**
     * One provider instance serves both the SSL context and the trust manager factory. It is built
     * when the platform is constructed, which the private constructor limits to newInstanceOrNull
     * after the support check.
     */
    private val provider: Provider = OpenJSSE()

    override fun configureTlsSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        super.configureTlsSocket(sslSocket, hostname, protocols)
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? =
        super.selectProtocol(sslSocket)

    public override fun createSslContext(): SSLContext {
        return SSLContext.getInstance("TLSv1.3", provider)
    }

    public override fun platformTrustManager(): X509TrustManager? {
        val factory =
            TrustManagerFactory
                .getInstance(
                    TrustManagerFactory.getDefaultAlgorithm(),
                    provider,
                ).apply {
                    // Initialising with a null KeyStore makes the factory use the provider's
                    // default trust store.
                    init(null as KeyStore?)
                }
        val trustManagers = factory.trustManagers

        // Only a single X509TrustManager is accepted. Any other count or type is reported and
        // yields null.
        if (trustManagers.size != 1 ||
            trustManagers[0] !is X509TrustManager
        ) {
            reportProblem("Unexpected default trust managers: ", trustManagers.contentToString())
            return null
        }

        return trustManagers[0] as X509TrustManager
    }

    companion object {
        private val openJsseAvailable: Boolean =
            try {
                // Passing false loads the class without running its static initialisers, so this
                // is purely a presence check.
                Class.forName(
                    "org.openjsse.net.ssl.OpenJSSE",
                    false,
                    javaClass.classLoader,
                )
                true
            } catch (_: ClassNotFoundException) {
                false
            }

        fun newInstanceOrNull(): OpenJssePlatform? {
            if (!isSupported()) {
                return null
            }
            return OpenJssePlatform()
        }

        fun isSupported(): Boolean = openJsseAvailable
    }
}
