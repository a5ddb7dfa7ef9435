/*
 * Builds a ReadMessagesController from a DatabaseHolder and a ChatUpdateProcessor, resolved left
 * to right. Each is looked up in the shared locator first. When that throws for any reason, the
 * factory the owning module registered for the type is used. If both sources fail for the first
 * argument, invoke throws before the second is looked up.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.ReadMessagesController
import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a [ReadMessagesController]. Each dependency is resolved from the locator; if that fails,
 * the module's declaration registry is used instead.
 */
internal class ReadMessagesControllerFactory(
    private val thisModule: LocatorModule
) : Lambda<ReadMessagesController>(0), Function0<ReadMessagesController> {

    override fun invoke(): ReadMessagesController {
		return ReadMessagesController(
        (
				try {
                    LocatorContext.locator.resolveInstance(DatabaseHolder::class).instance as DatabaseHolder
                } catch (exception: Exception) {
                    // A missing registry entry yields null here, and the non-null cast then
                    // throws.
                    thisModule.declarationRegistry[DatabaseHolder::class]?.invoke() as DatabaseHolder
                }
				)
			, 
        (
				try {
                    // Resolved only after the DatabaseHolder is obtained, with the same fallback
                    // rule.
                    LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
                } catch (exception: Exception) {
                    thisModule.declarationRegistry[ChatUpdateProcessor::class]?.invoke() as ChatUpdateProcessor
                }
				)
			)
	}
	
}
