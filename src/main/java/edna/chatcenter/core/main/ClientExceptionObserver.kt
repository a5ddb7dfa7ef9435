package edna.chatcenter.core.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Forwards client exceptions to the listener while the scope is still active.
internal suspend fun CoroutineScope.observeClientExceptions(listener: ChatCenterUIListener) {
    // The lazy is read immediately, so the processor is resolved once per call.
    val clientExceptionFlow = lazy { ChatUpdateProcessorResolver() }.value.clientExceptionFlow
    clientExceptionFlow.collect {
        // Exceptions arriving after the scope stops being active are dropped, not forwarded.
        if (isActive) listener.exceptionReceived(it)
    }
}
