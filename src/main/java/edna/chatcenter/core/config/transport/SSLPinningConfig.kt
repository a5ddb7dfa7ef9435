package edna.chatcenter.core.config.transport

/** Certificates to trust besides the system ones, and whether any certificate is allowed. */
class SSLPinningConfig(
    val trustedSSLCertificates: Array<ChatSSLCertificate> = arrayOf(),
    val allowUntrustedSSLCertificate: Boolean = false
)
