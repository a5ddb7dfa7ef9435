package edna.chatcenter.core.models

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** The socket factory and trust manager that the SDK's connections use for TLS. */
data class SslSocketFactoryConfig(
    val sslSocketFactory: SSLSocketFactory,
    val trustManager: X509TrustManager
)
