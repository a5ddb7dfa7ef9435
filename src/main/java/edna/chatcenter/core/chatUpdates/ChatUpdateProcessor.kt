package edna.chatcenter.core.chatUpdates

import edna.chatcenter.core.serviceLocator.core.LocatorContext

/**
 * Forwards [throwable] to the registered [ChatUpdateProcessor]; does nothing if none is registered.
 */
fun postExceptionToClientFlow(throwable: Throwable) {
    // Lazy only defers the lookup within this call; every invocation performs a new lookup.
    val processor: ChatUpdateProcessor? by lazy {
        LocatorContext.locator.resolveInstanceOrNull(ChatUpdateProcessor::class)?.instance as? ChatUpdateProcessor
    }

    processor?.postExceptionToClientFlow(throwable)
}
