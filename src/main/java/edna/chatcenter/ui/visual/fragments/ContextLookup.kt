/*
 * Fetches the Android Context from the shared service locator; the hard cast throws on an instance
 * of another type.
 */
package edna.chatcenter.ui.visual.fragments

import android.content.Context
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ContextLookup : () -> Context {
    override fun invoke(): Context =
        LocatorContext.locator.resolveInstance(Context::class).instance as Context
}
