/*
 * Fetches ChatUpdateProcessor from the global locator each time it is invoked, so callers get the
 * currently registered instance rather than a cached one.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ChatUpdateProcessorResolver : () -> ChatUpdateProcessor {
    override fun invoke(): ChatUpdateProcessor =
        LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
}
