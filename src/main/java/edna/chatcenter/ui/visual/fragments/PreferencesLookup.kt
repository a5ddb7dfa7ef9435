/*
 * Fetches Preferences from the shared service locator; the hard cast throws on an instance of
 * another type.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object PreferencesLookup : () -> Preferences {
    override fun invoke(): Preferences =
        LocatorContext.locator.resolveInstance(Preferences::class).instance as Preferences
}
