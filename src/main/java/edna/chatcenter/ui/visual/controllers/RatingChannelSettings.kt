package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.serviceLocator.core.LocatorContext

/** Resolves the [ChannelSettings] from the service locator, or null if they are not registered. */
internal object RatingChannelSettings : () -> ChannelSettings? {
    /**
     * Looked up on every call; null when unregistered or the instance isn't ChannelSettings.
     */
    override fun invoke(): ChannelSettings? =
        LocatorContext.locator
            .resolveInstanceOrNull(ChannelSettings::class)
            ?.instance as? ChannelSettings
}
