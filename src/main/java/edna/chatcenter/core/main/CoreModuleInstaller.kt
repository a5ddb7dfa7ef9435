/*
 * Adds coreSLModule to whichever LocatorContext it is passed, as a function object that setup code
 * can invoke with its context.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.serviceLocator.coreSLModule
import edna.chatcenter.core.serviceLocator.core.LocatorContext

/**
 * Registers the core service-locator module.
 */
internal object CoreModuleInstaller : (LocatorContext) -> Unit {
    override fun invoke(context: LocatorContext) {
        context.modules(coreSLModule)
    }
}
