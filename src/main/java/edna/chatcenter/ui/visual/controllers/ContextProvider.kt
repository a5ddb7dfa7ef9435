/*
 * Returns the Android Context registered in the shared service locator.
 */
package edna.chatcenter.ui.visual.controllers

import android.content.Context
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ContextProvider : () -> Context {

    override operator fun invoke(): Context {
        // The hard cast throws if the instance is not a Context.
        return LocatorContext.locator.resolveInstance(Context::class).instance as Context
    }
}
