/*
 * Fetches Preferences from the service locator each time it is invoked and casts the registered
 * instance to Preferences.
 */
package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object PreferencesResolver : () -> Preferences {
    override fun invoke(): Preferences =
        LocatorContext.locator.resolveInstance(Preferences::class).instance as Preferences
}
