/*
 * Creates the comet socket on demand and runs callers' callbacks once it is open. init runs a
 * callback at once, queues it while a socket is opening, or queues it and starts connect, which
 * fetches system settings for the socket URL before creating and opening the client. Queued
 * callbacks run on onOpened or on a settings error; connection events go on to connectionListener.
 */
package ru.lorrevio.client.repository_module.comet

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
import ru.lorrevio.client.v2.network.api.data.comet.ICometResponse
import ru.lorrevio.client.v2.network.api.retrofit.client.SocketClient
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.SocketClientCreator

class SocketClientInitializer(
    private val systemSettingsController: SystemSettingsController,
    private val connectionListener: SocketClient.ConnectionListener,
    dataListener: SocketClient.Callback<in ICometResponse>
) {
    var socket: SocketClient? = null
        private set

    /**
     * The listener takes ICometResponse or a supertype, so treating it as Callback<ICometResponse>
     * only narrows its input.
     */
    @Suppress("UNCHECKED_CAST")
    private val dataListener: SocketClient.Callback<ICometResponse> =
        dataListener as SocketClient.Callback<ICometResponse>

    private val pendingActions: MutableList<() -> Unit> = mutableListOf()

    /**
     * Blocks a second settings fetch; init calls during one just join the queue.
     */
    private var isConnecting = false

    fun init(socketReady: () -> Unit) {
        when {
            isSocketReady -> socketReady.invoke()
            hasSocket -> pendingActions.add(socketReady)
            else -> {
                pendingActions.add(socketReady)
                if (!isConnecting) connect()
            }
        }
    }

    fun dispose() {
        socket?.close()
        socket = null
    }

    private fun connect() {
        isConnecting = true
        systemSettingsController.fetchSystemSettings(
            false,
            object : Callbacks.FetchSystemSettingsCallback {
                override fun onSettingsAvailable(settings: ISessionSettingsGateway?) {
                    isConnecting = false
                    // With null settings no socket is created, and the queue waits until the next
                    // init starts connect again.
                    settings?.run { createSocket(socketUrl) }
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    isConnecting = false
                    // Callbacks run with no socket, so they must check isSocketReady themselves.
                    runPendingActions()
                }
            }
        )
    }

    private fun createSocket(socketUrl: String) {
        socket = SocketClientCreator(socketUrl).create()
        socket?.addDataListener(dataListener)
        openSocket()
    }

    private val hasSocket
        get() = socket != null

    private fun openSocket() {
        socket?.open(object : SocketClient.ConnectionListener {
            override fun onStart() {
                connectionListener.onStart()
            }

            override fun onOpened() {
                // Queued callbacks run before the listener is told, so they already see an open
                // socket.
                runPendingActions()
                connectionListener.onOpened()
            }

            override fun onRestored() {
                socket?.addDataListener(dataListener)
                connectionListener.onRestored()
            }

            override fun onInterrupted() {
                connectionListener.onInterrupted()
            }

            override fun onLost() {
                socket?.removeDataListener(dataListener)
                connectionListener.onLost()
            }
        })
    }

    private fun runPendingActions() {
        // Copying before clearing lets a callback call init again safely; a re-queued callback
        // waits for the next run.
        val actions = pendingActions.toList()
        pendingActions.clear()
        actions.forEach { it.invoke() }
    }

    val isSocketReady: Boolean
        get() = socket?.isOpened ?: false
}
