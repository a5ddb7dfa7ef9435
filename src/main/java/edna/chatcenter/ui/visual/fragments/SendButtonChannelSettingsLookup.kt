/*
 * Same nullable ChannelSettings lookup as ChannelSettingsLookup, used by SendButtonSwitcher; a
 * null result or a mistyped instance yields null.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object SendButtonChannelSettingsLookup : () -> ChannelSettings? {
    override fun invoke(): ChannelSettings? {
        return LocatorContext.locator.resolveInstanceOrNull(ChannelSettings::class)?.instance as? ChannelSettings
    }
}
