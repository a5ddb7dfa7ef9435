/*
 * Resolves ChannelSettings from the service locator on each call; null if unregistered or of
 * another type.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.serviceLocator.core.LocatorContext

internal val channelSettingsProvider: () -> ChannelSettings? =
    { LocatorContext.locator.resolveInstanceOrNull(ChannelSettings::class)?.instance as? ChannelSettings }
