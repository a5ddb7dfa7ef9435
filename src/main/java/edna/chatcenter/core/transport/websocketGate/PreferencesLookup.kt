/*
 * Supplies the Preferences as a no-argument function, asking the shared locator again on every
 * call; the hard cast throws if the instance has another type.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.serviceLocator.core.LocatorContext

private object PreferencesLookup: Function0<Preferences> {
    override fun invoke(): Preferences = LocatorContext.locator.resolveInstance(Preferences::class).instance as Preferences
}
