/*
 * Assembles a MessengerImpl from five collaborators, resolved in this order: network interactor,
 * chat update processor, database holder, file utilities and auth headers provider. Each one comes
 * from the global locator, falling back to the factory this module registered for that class.
 * Because the lookups run in sequence inside invoke, a failure in one stops construction before
 * the later dependencies are resolved.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.transport.AuthHeadersProvider
import edna.chatcenter.core.utils.FileUtils
import edna.chatcenter.core.utils.internet.NetworkInteractor
import edna.chatcenter.core.utils.messenger.Messenger
import edna.chatcenter.core.utils.messenger.MessengerImpl

/**
 * The module is consulted only after the locator throws, and only for the class being resolved.
 */
class MessengerProvider(private val module: LocatorModule) : () -> Messenger {
    override fun invoke(): Messenger {
        // Each dependency comes from the locator, or from this module's own declarations if the locator fails
        val networkInteractor = try {
            // A lookup that fails in both places throws. A missing registry entry yields null, and
            // casting null to the non-null type raises an exception, so no Messenger is built.
            LocatorContext.locator.resolveInstance(NetworkInteractor::class).instance as NetworkInteractor
        } catch (e: Exception) {
            (module.declarationRegistry[NetworkInteractor::class] as (() -> Any?)?)?.invoke() as NetworkInteractor
        }
        val chatUpdateProcessor = try {
            LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
        } catch (e: Exception) {
            (module.declarationRegistry[ChatUpdateProcessor::class] as (() -> Any?)?)?.invoke() as ChatUpdateProcessor
        }
        val databaseHolder = try {
            LocatorContext.locator.resolveInstance(DatabaseHolder::class).instance as DatabaseHolder
        } catch (e: Exception) {
            (module.declarationRegistry[DatabaseHolder::class] as (() -> Any?)?)?.invoke() as DatabaseHolder
        }
        val fileUtils = try {
            LocatorContext.locator.resolveInstance(FileUtils::class).instance as FileUtils
        } catch (e: Exception) {
            (module.declarationRegistry[FileUtils::class] as (() -> Any?)?)?.invoke() as FileUtils
        }
        val authHeadersProvider = try {
            LocatorContext.locator.resolveInstance(AuthHeadersProvider::class).instance as AuthHeadersProvider
        } catch (e: Exception) {
            (module.declarationRegistry[AuthHeadersProvider::class] as (() -> Any?)?)?.invoke() as AuthHeadersProvider
        }
        // Each invoke yields a new MessengerImpl typed as the Messenger interface. The arguments
        // follow the constructor's parameter order.
        return MessengerImpl(
            networkInteractor,
            chatUpdateProcessor,
            databaseHolder,
            fileUtils,
            authHeadersProvider
        )
    }
}
