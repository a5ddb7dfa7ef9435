/*
 * Assembles an OutgoingMessageCreator from preferences, app info, device info and file utilities.
 * Each is resolved the same way: the global locator first, then, if that throws, the factory
 * registered for its class in this module's declaration registry is invoked to produce the value.
 * The four lookups run in order, and each one is independent of the others.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.transport.OutgoingMessageCreator
import edna.chatcenter.core.utils.AppInfo
import edna.chatcenter.core.utils.DeviceInfo
import edna.chatcenter.core.utils.FileUtils

internal class OutgoingMessageCreatorProvider(private val module: LocatorModule) : () -> OutgoingMessageCreator  {

    override fun invoke(): OutgoingMessageCreator {
        // Any exception from the locator, not only a missing binding, sends the lookup to the
        // module fallback.
        val preferences = try {
            LocatorContext.locator.resolveInstance(Preferences::class).instance as Preferences
        } catch (e: Exception) {
            // If the registry has no entry, this gives null, and the cast to a non-null type then
            // throws.
            module.declarationRegistry[Preferences::class]?.invoke() as Preferences
        }
        val appInfo = try {
            LocatorContext.locator.resolveInstance(AppInfo::class).instance as AppInfo
        } catch (e: Exception) {
            module.declarationRegistry[AppInfo::class]?.invoke() as AppInfo
        }
        val deviceInfo = try {
            LocatorContext.locator.resolveInstance(DeviceInfo::class).instance as DeviceInfo
        } catch (e: Exception) {
            module.declarationRegistry[DeviceInfo::class]?.invoke() as DeviceInfo
        }
        val fileUtils = try {
            LocatorContext.locator.resolveInstance(FileUtils::class).instance as FileUtils
        } catch (e: Exception) {
            module.declarationRegistry[FileUtils::class]?.invoke() as FileUtils
        }
        return OutgoingMessageCreator(preferences, appInfo, deviceInfo, fileUtils)
    }

}
