/*
 * Supplies the ChatState as a no-argument function, asking the shared locator again on every call;
 * the hard cast throws on any other type.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.state.ChatState

private object ChatStateLookup: Function0<ChatState> {
    override fun invoke(): ChatState = LocatorContext.locator.resolveInstance(ChatState::class).instance as ChatState
}
