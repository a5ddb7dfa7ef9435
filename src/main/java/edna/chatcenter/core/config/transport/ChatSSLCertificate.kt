package edna.chatcenter.core.config.transport

/** A certificate kept in the app's raw resources. */
data class ChatSSLCertificate(val rawResourceId: Int)
