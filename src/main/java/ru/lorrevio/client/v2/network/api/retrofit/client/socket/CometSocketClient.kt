/*
 * Runs a single OkHttp WebSocket connection as a small state machine and fans parsed channel
 * messages out to registered listeners. Every state change goes through changeState, which drops
 * repeats and calls the handler for the new state. Changes come from open and close, from the
 * Reconnector, or from OkHttp events relayed by SafeSocketListener. open must be called first,
 * since it supplies the ConnectionListener that later handlers notify. A failure cancels the
 * socket, clears data listeners and starts the Reconnector, whose attempts re-enter CONNECTING and
 * create a fresh socket.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.socket

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.Request
import ru.lorrevio.client.v2.network.api.comet.request.ISocketsRequest
import ru.lorrevio.client.v2.network.api.comet.response.ChannelsDataResponse
import ru.lorrevio.client.v2.network.api.data.comet.ICometResponse
import ru.lorrevio.client.v2.network.api.retrofit.client.SocketClient
import unnamed.AppLog
import okhttp3.OkHttpClient
import unnamed.Reconnector
import okhttp3.WebSocket

/**
 * Сокет клиент.
 */
class CometSocketClient(
    private val okHttpClient: OkHttpClient,
    private val endpoint: String,
    private val gson: Gson
) : SocketEventListener, SocketClient {

    companion object {
        private const val CLOSE_CODE_NORMAL = 1000

        // Интервал попыток переподключения
        private const val RECONNECT_INTERVAL = 10000L
        private const val MAX_ATTEMPTS = 1000
    }

    /**
     * Replaced by a new socket on every CONNECTING; because it is lateinit, checks use
     * isInitialized before touching it.
     */
    private lateinit var webSocket: WebSocket
    private var connectionState = SocketEventListener.ConnectionState.CLOSED
    private lateinit var connectionListener: SocketClient.ConnectionListener
    /**
     * Kept without duplicates; the list is emptied on failure and on close, so listeners must be
     * added again afterwards.
     */
    private val dataListeners = mutableListOf<SocketClient.Callback<in ICometResponse>>()

    /**
     * Each attempt moves back to CONNECTING, and when attempts run out the connection listener is
     * told the connection is lost.
     */
    private val reconnector = Reconnector(RECONNECT_INTERVAL, MAX_ATTEMPTS, object : Reconnector.ReconnectListener {
        override fun onConnect() {
            onReconnectionAttempt()
        }

        override fun onConnectionAttemptsExceed() {
            onReconnectionAttemptsExceed()
        }
    })

    /**
     * Open only once a socket exists and the current state reports itself as opened.
     */
    override fun isOpened(): Boolean = ::webSocket.isInitialized && connectionState.isOpened

    override fun open(listener: SocketClient.ConnectionListener) {
        if (isOpened()) {
            log("Socket client already connected")
            return
        }

        // Kept for reconnects as well: every later state handler reports to this listener.
        this.connectionListener = listener
        changeState(SocketEventListener.ConnectionState.CONNECTING)
    }

    override fun addDataListener(listener: SocketClient.Callback<in ICometResponse>) {
        if (!dataListeners.contains(listener)) {
            dataListeners.add(listener)
        }
    }

    override fun removeDataListener(listener: SocketClient.Callback<in ICometResponse>): Boolean =
        dataListeners.remove(listener)

    override fun sendRequest(request: ISocketsRequest) {
        // Requests sent while not opened are dropped with only a log line.
        if (!isOpened()) {
            log("Request failed. Socket not connected")
            return
        }

        val jsonRequest = gson.toJson(request)

        log("Request: $jsonRequest")

        webSocket.send(jsonRequest)
    }

    override fun close() {
        if (!isOpened()) {
            log("Socket client already disconnected")
            // A socket still in CONNECTING is cancelled rather than closed, then the state is
            // forced to CLOSED, which stops the reconnector and clears listeners.
            if (::webSocket.isInitialized && connectionState == SocketEventListener.ConnectionState.CONNECTING) {
                webSocket.cancel()
            }
            changeState(SocketEventListener.ConnectionState.CLOSED)
            return
        }

        // An open socket starts a normal close; CLOSED follows only when OkHttp reports onClosed
        // through SafeSocketListener.
        changeState(SocketEventListener.ConnectionState.DISCONNECTING)
    }

    private fun changeState(newState: SocketEventListener.ConnectionState) {
        if (newState == connectionState) {
            return
        }
        log("Change socket connection state from $connectionState to $newState")
        // Captured before the update so onFailed knows whether the failure came from a live state;
        // a FAILED reached directly from CLOSED does not reconnect.
        val isPreviousStateNotClosed = !connectionState.isClosed
        connectionState = newState
        when (newState) {
            SocketEventListener.ConnectionState.CLOSED -> onClosed()
            SocketEventListener.ConnectionState.CONNECTING -> onConnecting()
            SocketEventListener.ConnectionState.OPENED -> onOpened()
            SocketEventListener.ConnectionState.DISCONNECTING -> onDisconnecting()
            SocketEventListener.ConnectionState.FAILED -> onFailed(isPreviousStateNotClosed)
        }
    }

    /**
     * Подключение сокета.
     */
    private fun onConnecting() {
        log("Create new socket. Url: ${endpoint}")
        connectionListener.onStart()

        webSocket = okHttpClient.newWebSocket(
            Request
                .Builder()
                .url(endpoint)
                .build(),
            SafeSocketListener(this)
        )
    }

    private fun onOpened() {
        // An open that ends a reconnect cycle is reported as restored rather than as a fresh open.
        val shouldRestore = reconnector.isReconnecting
        if (shouldRestore) {
            log("Reconnection was finished successfully")
            reconnector.stop()
            connectionListener.onRestored()
        } else {
            log("Socket connection was successfully opened. Url: $endpoint")
            connectionListener.onOpened()
        }
    }

    private fun onDisconnecting() {
        if (reconnector.isReconnecting) {
            reconnector.stop()
        }

        log("Closing socket with code $CLOSE_CODE_NORMAL...")
        webSocket.close(CLOSE_CODE_NORMAL, null)
    }

    private fun onFailed(shouldReconnect: Boolean) {
        log("Close socket immediately")
        webSocket.cancel()

        dataListeners.clear()
        // Reconnecting starts once per failure cycle. For example, when a retry fails, the state
        // moves from CONNECTING to FAILED and shouldReconnect is true. The reconnector is already
        // running, so it is not restarted and onInterrupted is not repeated.
        if (shouldReconnect) {
            if (!reconnector.isReconnecting) {
                log("Try to reconnect socket")
                reconnector.startReconnecting()
                connectionListener.onInterrupted()
            }
        }
    }

    private fun onClosed() {
        log("Socket connection was successfully closed.")
        dispose()
    }

    private fun onReconnectionAttempt() {
        log("Reconnection socket attempt...")
        changeState(SocketEventListener.ConnectionState.CONNECTING)
    }

    private fun onReconnectionAttemptsExceed() {
        log("Reconnection process was failed. Connection lost.")
        connectionListener.onLost()
    }

    private fun dispose() {
        reconnector.stop()
        dataListeners.clear()
    }

    override fun onStateChanged(state: SocketEventListener.ConnectionState) {
        changeState(state)
    }

    /**
     * Runs on the main thread via SafeSocketListener. Every listener receives the same parsed
     * response. On a number or JSON syntax error, each listener gets onError with that exception.
     * If parsing yields null without throwing, onError receives null. Other exceptions are not
     * caught here.
     */
    override fun onSocketData(text: String) {
        logv("Parse new message. Data=$text")
        var response: ChannelsDataResponse? = null
        var error: RuntimeException? = null
        try {
            response = gson.fromJson<ChannelsDataResponse>(text, ChannelsDataResponse::class.java)
        } catch (e: NumberFormatException) {
            log(e, "Number format exception. Data=$text")
            error = e
        } catch (e: JsonSyntaxException) {
            log(e, "Json syntax exception. Data=$text")
            error = e
        }

        for (listener in dataListeners) {
            if (response != null) {
                listener.onResponse(response as ChannelsDataResponse)
            } else {
                listener.onError(error)
            }
        }
    }

    /**
     * The three helpers write at verbose, warning and error-with-throwable levels respectively.
     */
    private fun log(message: String) {
        AppLog.verbose(CometSocketClient::class.java.simpleName, message)
    }

    private fun logv(message: String) {
        AppLog.warning(CometSocketClient::class.java.simpleName, message)
    }

    private fun log(t: Throwable, message: String) {
        AppLog.errorWithThrowable(CometSocketClient::class.java.simpleName, message, t)
    }
}
