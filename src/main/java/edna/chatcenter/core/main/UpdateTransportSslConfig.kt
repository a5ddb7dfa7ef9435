package edna.chatcenter.core.main

import edna.chatcenter.core.models.SslSocketFactoryConfig

/**
 * Returns the SSL socket factory config captured at construction, which may be null.
 */
internal class UpdateTransportSslConfig(
    private val config: SslSocketFactoryConfig?,
) : () -> SslSocketFactoryConfig? {
    override fun invoke(): SslSocketFactoryConfig? {
        return config
    }
}
