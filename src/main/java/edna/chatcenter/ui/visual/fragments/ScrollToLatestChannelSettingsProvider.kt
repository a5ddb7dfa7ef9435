/*
 * Reads the ChannelSettings from the service locator on every call, giving null when they are
 * absent or of another type.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ScrollToLatestChannelSettingsProvider : () -> ChannelSettings? {
    override fun invoke(): ChannelSettings? =
        LocatorContext.locator.resolveInstanceOrNull(ChannelSettings::class)?.instance as? ChannelSettings
}
