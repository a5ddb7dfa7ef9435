/*
 * Reacts to each network-availability value sent to it. A loss is only logged. A restore prompts a
 * new reconnect attempt, but only while the transport is disconnected, the chat has started and
 * the reconnector is already partway through a retry cycle.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.logger.LoggerEdna
import kotlinx.coroutines.flow.FlowCollector

/** Collector for network availability changes. */
internal class NetworkStateCollector<T>(
    private val transport: WebsocketTransport,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        when {
            !value -> LoggerEdna.info("[WS] Internet connection lost")
            // A true value while still connected, or before the chat starts, falls through the
            // when and does nothing.
            !transport.isConnected.get() && transport.isChatStarted -> {
                // reschedule reconnect only while a reconnecting process is running
                if (transport.reconnector.isReconnectingInProgress) {
                    LoggerEdna.info("[WS] Internet connection restored, trying to schedule reconnect")
                    transport.reconnector.resetOnInternetConnectionRestored()
                    // This runs after the reset call, so the schedule begins from the
                    // reconnector's reset state.
                    transport.reconnector.scheduleReconnect()
                }
            }
        }
    }
}
