package edna.chatcenter.core.transport.websocketGate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

// Once the collected value becomes null, runs the callback and cancels the launching scope.
internal class ClientOfflineCollector<T>(
    private val scope: CoroutineScope,
    private val callBack: () -> Unit,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Non-null values are ignored; after cancel, isActive is false, so the callback fires at
        // most once.
        if (value == null && scope.isActive) { callBack(); scope.cancel() }
    }
}
