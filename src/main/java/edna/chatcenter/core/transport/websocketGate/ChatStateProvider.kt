/*
 * Supplies ChatState to callers expecting a function, resolving it through the locator afresh on
 * each invocation.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.state.ChatState
import kotlin.jvm.functions.Function0

/** Provider for [ChatState]. */
internal object ChatStateProvider : Function0<ChatState> {
    /**
     * Throws at the cast if the registration has another type.
     */
    override fun invoke(): ChatState =
        LocatorContext.locator.resolveInstance(ChatState::class).instance as ChatState
}
