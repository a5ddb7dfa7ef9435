/*
 * Builds a BaseCleaner on demand from a DatabaseHolder and Preferences, fetched in that order.
 * Each dependency comes from the shared locator first. Any exception there, including a failed
 * cast, switches to calling the factory registered for that type in the owning module.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.utils.BaseCleaner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a [BaseCleaner]. Each dependency is resolved from the locator; if that fails,
 * the module's declaration registry is used instead.
 */
internal class BaseCleanerFactory(
    private val thisModule: LocatorModule
) : Lambda<BaseCleaner>(0), Function0<BaseCleaner> {

    override fun invoke(): BaseCleaner {
		return BaseCleaner(
        (
				try {
                    LocatorContext.locator.resolveInstance(DatabaseHolder::class).instance as DatabaseHolder
                } catch (exception: Exception) {
                    // Only reached when the locator path throws. A missing registry entry gives
                    // null, so the cast throws and invoke fails.
                    thisModule.declarationRegistry[DatabaseHolder::class]?.invoke() as DatabaseHolder
                }
				)
			, 
        (
				try {
                    LocatorContext.locator.resolveInstance(Preferences::class).instance as Preferences
                } catch (exception: Exception) {
                    thisModule.declarationRegistry[Preferences::class]?.invoke() as Preferences
                }
				)
			)
	}
	
}
