/*
 * Adapts TLS socket setup to Conscrypt sockets: it turns on session tickets, passes the protocol
 * names for negotiation and reads back the negotiated application protocol. The companion factory
 * creates a new adapter only when Conscrypt support is reported and the socket is a Conscrypt
 * socket. The adapter's own methods still check the socket, and for other sockets they do nothing
 * or return null.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

class ConscryptPlatform : TlsSocketAdapter {

    override fun matchesSslSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun supportsTls(): Boolean = ConscryptSupport.Companion.isSupported()

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (matchesSslSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSslSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, BasePlatform.protocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val factory: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptSupport.Companion.isSupported() && Conscrypt.isConscrypt(sslSocket)
            }

            override fun createAdapter(sslSocket: SSLSocket): TlsSocketAdapter {
                return ConscryptPlatform()
            }
        }
    }
}
