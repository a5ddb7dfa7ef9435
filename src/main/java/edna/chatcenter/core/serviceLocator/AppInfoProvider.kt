package edna.chatcenter.core.serviceLocator

import android.content.Context
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.utils.AppInfo

/**
 * Builds a new AppInfo per call.
 */
class AppInfoProvider(private val module: LocatorModule) : () -> AppInfo {
    override fun invoke(): AppInfo {
        // The dependency comes from the locator, or from this module's own declarations if the locator fails
        val context = try {
            // If neither the locator nor the module supplies a Context, the null cast throws and
            // no AppInfo is built.
            LocatorContext.locator.resolveInstance(Context::class).instance as Context
        } catch (e: Exception) {
            (module.declarationRegistry[Context::class] as (() -> Any?)?)?.invoke() as Context
        }
        return AppInfo(context)
    }
}
