/*
 * Receives OkHttp WebSocket callbacks and forwards opens, failures, closes and text messages to a
 * SocketEventListener on the main thread, through a Handler bound to the main looper. Connection
 * events become MESSAGE_STATE_CHANGED with a ConnectionState, and text frames become
 * MESSAGE_DATA_RECEIVED. Binary frames are only logged. Once a FAILED or CLOSED state has been
 * delivered, pending messages are discarded.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.socket

import android.os.Handler
import android.os.Looper
import android.os.Message
import okhttp3.Response
import okio.ByteString
import unnamed.AppLog
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Главная задача данного класса перенести информацию
 * о подключения сокета и данных в UI поток.
 */
class SafeSocketListener(private val socketEventListener: SocketEventListener) : WebSocketListener() {
    companion object {
        private const val MESSAGE_STATE_CHANGED = 0
        private const val MESSAGE_DATA_RECEIVED = 1

        /**
         * Delivers the state first, then for FAILED or CLOSED clears the queue, so text messages
         * still queued behind a failure never reach the listener. Returning true marks every
         * message as handled.
         */
        private fun handleMessage(listener: SafeSocketListener, msg: Message): Boolean {
            when (msg.what) {
                MESSAGE_STATE_CHANGED -> {
                    val state = msg.obj as SocketEventListener.ConnectionState
                    listener.socketEventListener.onStateChanged(state)
                    when (state) {
                        SocketEventListener.ConnectionState.FAILED,
                        SocketEventListener.ConnectionState.CLOSED -> listener.dispose()
                        else -> {}
                    }
                }
                MESSAGE_DATA_RECEIVED -> listener.socketEventListener.onSocketData(msg.obj as String)
            }
            return true
        }
    }

    /**
     * Bound to the main looper, so every SocketEventListener call happens on the UI thread,
     * whichever thread OkHttp calls back on.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg -> handleMessage(this@SafeSocketListener, msg) }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        log("Connection opened. Response: $response")
        handler.sendMessage(handler.obtainMessage(MESSAGE_STATE_CHANGED, SocketEventListener.ConnectionState.OPENED))
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        loge("Websocket failure. $t")
        handler.sendMessage(handler.obtainMessage(MESSAGE_STATE_CHANGED, SocketEventListener.ConnectionState.FAILED))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        logv("Message received: $text")
        handler.sendMessage(handler.obtainMessage(MESSAGE_DATA_RECEIVED, text))
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        log("Binary message received")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        log("Connection closing. Code: $code. Reason: $reason")
        // Answers a close from the server with the normal close code, so the closing handshake
        // completes and onClosed follows.
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        log("Connection closed. Code: $code. Reason: $reason")
        handler.sendMessage(handler.obtainMessage(MESSAGE_STATE_CHANGED, SocketEventListener.ConnectionState.CLOSED))
    }

    private fun dispose() {
        log("All socket data disposed")
        // Passing null removes every pending callback and message of this handler.
        handler.removeCallbacksAndMessages(null)
    }

    private fun log(message: String) {
        AppLog.verbose(SafeSocketListener::class.java.simpleName, message)
    }

    private fun loge(message: String) {
        AppLog.debug(SafeSocketListener::class.java.simpleName, message)
    }

    private fun logv(message: String) {
        AppLog.warning(SafeSocketListener::class.java.simpleName, message)
    }
}
