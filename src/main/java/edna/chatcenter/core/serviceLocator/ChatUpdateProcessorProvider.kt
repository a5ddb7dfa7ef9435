/*
 * Supplies a new ChatUpdateProcessor on every invocation, with no caching or lookups.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor

internal object ChatUpdateProcessorProvider : () -> ChatUpdateProcessor {

    override fun invoke(): ChatUpdateProcessor {
        return ChatUpdateProcessor()
    }
}
