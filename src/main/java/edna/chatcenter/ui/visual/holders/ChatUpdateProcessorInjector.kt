/*
 * Resolves the chat update processor from the shared service locator on every invocation.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.serviceLocator.core.LocatorContext

/**
 * Инстанс класса обработчика обновления данных чата
 */
object ChatUpdateProcessorInjector : () -> ChatUpdateProcessor {
    /**
     * Another instance type throws ClassCastException.
     */
    override fun invoke() =
        LocatorContext.locator
            .resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
}
