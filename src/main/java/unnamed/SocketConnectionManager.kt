/*
 * Keeps at most one socket client and queues work until it opens. whenReady queues callbacks and,
 * when no client exists, fetches system settings. On a successful fetch, connect builds the
 * client, attaches the data listener and opens it. Queued callbacks run once the socket reports it
 * is open, or when the fetch fails. Connection events are relayed to connectionListener.
 */
package unnamed

import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.network.api.data.comet.ICometResponse
import ru.lorrevio.client.v2.network.api.retrofit.client.SocketClient
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.SocketClientCreator

class SocketConnectionManager(private val settingsController: SystemSettingsController,
                              private val connectionListener: SocketClient.ConnectionListener,
                              dataListener: SocketClient.Callback<in ICometResponse>) {

    companion object

    /**
     * Narrowing the in-projected callback is unchecked; the single stored instance is the one
     * later added and removed.
     */
    @Suppress("UNCHECKED_CAST")
    private val dataListener: SocketClient.Callback<ICometResponse> =
        dataListener as SocketClient.Callback<ICometResponse>
    private val readyCallbacks = mutableListOf<() -> Unit>()
    var socketClient: SocketClient? = null
        private set

    private fun fetchSocketUrl() {
        settingsController.fetchSystemSettings(
            false,
            object : SettingsCallback {
                override fun onSettingsAvailable(systemSettings: SessionSettingsGateway?) {
                    this@SocketConnectionManager.logVerbose("createSocketClient: onSettingsAvailable")
                    // With null settings nothing runs, so queued callbacks wait for a later fetch.
                    if (systemSettings != null) {
                        connect(systemSettings.socketUrl)
                    }
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    this@SocketConnectionManager.logVerbose("createSocketClient: onError")
                    runPendingCallbacks()
                }
            }
        )
    }

    fun closeSocket() {
        socketClient?.close()
        socketClient = null
    }

    fun hasSocketClient(): Boolean = socketClient != null

    fun isSocketOpened(): Boolean = socketClient?.isOpened ?: false

    /**
     * While an unopened client exists, callbacks only queue; with no client, every call queues and
     * starts another settings fetch.
     */
    fun whenReady(socketReady: () -> Unit) {
        if (isSocketOpened()) {
            socketReady.invoke()
        } else if (hasSocketClient()) {
            readyCallbacks.add(socketReady)
        } else {
            readyCallbacks.add(socketReady)
            fetchSocketUrl()
        }
    }

    private fun connect(endPoint: String) {
        // Keeps an existing client, so a second settings fetch does not create another one.
        if (socketClient != null) return
        socketClient = SocketClientCreator(endPoint).create()
        socketClient?.addDataListener(dataListener)
        openSocket()
    }

    private fun runPendingCallbacks() {
        readyCallbacks.forEach {
            it.invoke()
        }
        // Clearing after the loop ensures each queued callback runs once per readiness signal.
        readyCallbacks.clear()
    }

    private fun openSocket() {
        socketClient?.open(object : SocketClient.ConnectionListener {
            override fun onInterrupted() {
                connectionListener.onInterrupted()
            }

            override fun onLost() {
                // The listener is detached on loss and re-added in onRestored, so dataListener is
                // not attached while the connection is down.
                socketClient?.removeDataListener(dataListener)
                connectionListener.onLost()
            }

            override fun onOpened() {
                runPendingCallbacks()
                connectionListener.onOpened()
            }

            override fun onRestored() {
                socketClient?.addDataListener(dataListener)
                connectionListener.onRestored()
            }

            override fun onStart() {
                connectionListener.onStart()
            }
        })
    }
}
