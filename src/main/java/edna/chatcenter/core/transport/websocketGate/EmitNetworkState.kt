package edna.chatcenter.core.transport.websocketGate

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits network-availability state.
 *
 * For "false" transitions the value is emitted after a 500 ms delay.
 */
internal suspend fun FlowCollector<Boolean>.emitNetworkState(connected: Boolean) {
    // Only losses wait 500 ms; a restored connection is emitted at once.
    if (!connected) delay(500)
    emit(connected)
}
