/*
 * Returns the Preferences registered in the shared service locator.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object PreferencesProvider : () -> Preferences {

    override operator fun invoke(): Preferences {
        // The hard cast throws if the instance is not a Preferences.
        return LocatorContext.locator.resolveInstance(Preferences::class).instance as Preferences
    }
}
