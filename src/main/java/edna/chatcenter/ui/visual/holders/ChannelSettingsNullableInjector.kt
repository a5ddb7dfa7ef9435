/*
 * Supplies channel settings from the shared service locator on each call.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.serviceLocator.core.LocatorContext

/**
 * Инстанс настроек канала
 */
object ChannelSettingsNullableInjector :
    () -> ChannelSettings? {
    /**
     * Null when the locator returns no entry or its instance is not ChannelSettings.
     */
    override fun invoke() =
        LocatorContext.locator.resolveInstanceOrNull(ChannelSettings::class)?.instance as? ChannelSettings
}
