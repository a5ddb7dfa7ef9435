/*
 * A stateless factory object that returns a new ChatState on each invoke.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.state.ChatState

object ChatStateProvider : () -> ChatState {
    override fun invoke(): ChatState {
        return ChatState()
    }
}
