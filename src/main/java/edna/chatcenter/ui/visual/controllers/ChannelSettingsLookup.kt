/*
 * Looks up ChannelSettings in the service locator and returns null when no entry comes back or its
 * instance is not ChannelSettings.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.serviceLocator.core.LocatorContext

internal object ChannelSettingsLookup : () -> ChannelSettings? {
    /**
     * The lookup runs on every call and nothing is cached.
     */
    override fun invoke(): ChannelSettings? =
        LocatorContext.locator.resolveInstanceOrNull(ChannelSettings::class)
            ?.instance as? ChannelSettings
}
