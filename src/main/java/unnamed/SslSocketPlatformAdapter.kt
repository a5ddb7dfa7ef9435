/*
 * Adapts TLS sockets on Android 10 and later, using the platform SSLSockets API to enable session
 * tickets and ALPN and to read the negotiated protocol. buildIfSupported returns an instance only
 * when the base platform is supported and the SDK level is at least 29, and otherwise returns
 * null.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Android Sdk 29 (Android 10) Adapter
 */
@SuppressLint("NewApi")
internal class SslSocketPlatformAdapter : TlsSocketAdapter {

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun isSupported(): Boolean = Companion.isSupported()

    @SuppressLint("NewApi")
    override fun getApplicationProtocol(sslSocket: SSLSocket): String? {
        val alpnResult = sslSocket.applicationProtocol
        // A null or empty ALPN result both mean no protocol was negotiated, and both map to null.
        return if (alpnResult == null || alpnResult == "") {
            null
        } else {
            alpnResult
        }
    }

    @SuppressLint("NewApi")
    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            // Enable ALPN.
            @SuppressLint("NewApi") val sslParameters = sslSocket.sslParameters
            // The parameters are assigned back to the socket so that the protocol list takes
            // effect.
            sslParameters.applicationProtocols = BasePlatform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            PlatformLogger.log("Android internal error", e)
        }
    }

    companion object {

        /**
         * @return this adapter if it is available to use.
         */
        fun buildIfSupported(): TlsSocketAdapter? {
            return if (isSupported()) {
                SslSocketPlatformAdapter()
            } else null
        }

        fun isSupported(): Boolean {
            return BasePlatform.isSupported() && Build.VERSION.SDK_INT >= 29
        }

    }
}
