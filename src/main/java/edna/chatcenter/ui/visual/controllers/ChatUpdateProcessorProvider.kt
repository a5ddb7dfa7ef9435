/*
 * Returns the ChatUpdateProcessor registered in the shared service locator.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ChatUpdateProcessorProvider : () -> ChatUpdateProcessor {

    override operator fun invoke(): ChatUpdateProcessor {
        // Unlike the OrNull providers, the hard cast throws if the instance is another type.
        return LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
    }
}
