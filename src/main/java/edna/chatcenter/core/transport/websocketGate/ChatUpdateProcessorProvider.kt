/*
 * Hands out the ChatUpdateProcessor as a no-argument function that asks the locator for it on
 * every call rather than holding it.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import kotlin.jvm.functions.Function0

/** Provider for [ChatUpdateProcessor]. */
internal object ChatUpdateProcessorProvider : Function0<ChatUpdateProcessor> {
    /**
     * A wrong-typed registration makes this cast throw.
     */
    override fun invoke(): ChatUpdateProcessor =
        LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
}
