package ru.lorrevio.client.v2.network.api.retrofit.client.socket

/**
 * What a socket reports to its client: a change of connection state and each text message.
 */
interface SocketEventListener {

    fun onStateChanged(state: ConnectionState)

    fun onSocketData(text: String)

    enum class ConnectionState(val isOpened: Boolean, val isClosed: Boolean) {
        CLOSED(false, true),
        CONNECTING(false, false),
        OPENED(true, false),
        DISCONNECTING(false, false),
        FAILED(false, false)
    }
}
