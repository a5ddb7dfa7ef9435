/*
 * Looks up ChatState in the global service locator on each call; the cast throws if the instance
 * has another type.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.state.ChatState

object ChatStateResolver : () -> ChatState {
    override fun invoke(): ChatState = LocatorContext.locator.resolveInstance(ChatState::class).instance as ChatState
}
