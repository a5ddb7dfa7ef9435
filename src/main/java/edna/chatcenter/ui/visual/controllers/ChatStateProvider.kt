/*
 * Returns the ChatState registered in the shared service locator.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.state.ChatState

object ChatStateProvider : () -> ChatState {

    override operator fun invoke(): ChatState {
        // The hard cast throws if the instance is not a ChatState.
        return LocatorContext.locator.resolveInstance(ChatState::class).instance as ChatState
    }
}
