/*
 * Builds a HistoryLoader by resolving its three dependencies one after another. Each dependency is
 * looked up first in the global locator. If that lookup throws, the factory this module stored
 * under the dependency's class is invoked instead. Every call to invoke constructs a new loader.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.transport.HistoryLoader
import edna.chatcenter.core.utils.AppInfo
import edna.chatcenter.core.utils.DateHelper
import edna.chatcenter.core.utils.DemoModeProvider

/**
 * The module is used only as a fallback store of factories keyed by class, read when the locator
 * lookup throws.
 */
internal class HistoryLoaderProvider(private val module: LocatorModule) : () -> HistoryLoader {
    override fun invoke(): HistoryLoader {
        // Each dependency comes from the locator, or from this module's own declarations if the locator fails
        val demoModeProvider = try {
            // Any Exception from the locator, not only a missing registration, sends resolution to
            // the registry. If the registry has no entry, the null result fails the non-null cast,
            // and that exception escapes invoke.
            LocatorContext.locator.resolveInstance(DemoModeProvider::class).instance as DemoModeProvider
        } catch (e: Exception) {
            (module.declarationRegistry[DemoModeProvider::class] as (() -> Any?)?)?.invoke() as DemoModeProvider
        }
        val appInfo = try {
            LocatorContext.locator.resolveInstance(AppInfo::class).instance as AppInfo
        } catch (e: Exception) {
            (module.declarationRegistry[AppInfo::class] as (() -> Any?)?)?.invoke() as AppInfo
        }
        val dateHelper = try {
            LocatorContext.locator.resolveInstance(DateHelper::class).instance as DateHelper
        } catch (e: Exception) {
            (module.declarationRegistry[DateHelper::class] as (() -> Any?)?)?.invoke() as DateHelper
        }
        // Arguments are passed in the order the constructor expects: demo mode provider, app info,
        // then date helper.
        return HistoryLoader(
            demoModeProvider,
            appInfo,
            dateHelper
        )
    }
}
