/*
 * Fetches ChannelSettings from the shared service locator as a nullable function; a null lookup
 * result or an instance of another type both yield null.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ChannelSettingsLookup : () -> ChannelSettings? {
    override fun invoke(): ChannelSettings? =
        LocatorContext.locator.resolveInstanceOrNull(ChannelSettings::class)?.instance as? ChannelSettings
}
