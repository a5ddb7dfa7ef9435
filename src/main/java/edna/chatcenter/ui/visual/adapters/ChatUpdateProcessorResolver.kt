/*
 * Resolves the update processor again on every call, so AddItemsCommit gets whatever instance the
 * locator holds at that moment; an instance of another type fails the cast.
 */
package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.serviceLocator.core.LocatorContext

/** Resolves [ChatUpdateProcessor] from the service locator. */
object ChatUpdateProcessorResolver : () -> ChatUpdateProcessor {
    override fun invoke(): ChatUpdateProcessor =
        LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
}
