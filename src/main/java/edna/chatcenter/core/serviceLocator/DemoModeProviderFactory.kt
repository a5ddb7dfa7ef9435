package edna.chatcenter.core.serviceLocator

import android.content.Context
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.utils.DemoModeProvider

class DemoModeProviderFactory(private val module: LocatorModule) : () -> DemoModeProvider {
    override fun invoke(): DemoModeProvider {
        // The dependency comes from the locator, or from this module's own declarations if the locator fails
        val context = try {
            // With no Context from the locator or the module, the null cast throws. Invoke never
            // returns a DemoModeProvider without a Context.
            LocatorContext.locator.resolveInstance(Context::class).instance as Context
        } catch (e: Exception) {
            (module.declarationRegistry[Context::class] as (() -> Any?)?)?.invoke() as Context
        }
        return DemoModeProvider(context)
    }
}
