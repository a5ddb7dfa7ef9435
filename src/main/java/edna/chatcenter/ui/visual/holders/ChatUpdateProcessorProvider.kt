/*
 * Resolves the ChatUpdateProcessor from the service locator on every call; the hard cast throws if
 * the resolved instance has a different type.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.serviceLocator.core.LocatorContext

private object ChatUpdateProcessorProvider : () -> ChatUpdateProcessor {
    override fun invoke(): ChatUpdateProcessor {
        return LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
    }
}
