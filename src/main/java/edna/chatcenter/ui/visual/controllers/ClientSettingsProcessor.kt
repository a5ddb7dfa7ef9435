package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.rest.models.ClientSettings
import edna.chatcenter.core.serviceLocator.core.LocatorContext

/** Reads the client settings of the server's last config answer (empty ones until it came). */
class ClientSettingsProcessor {
    fun currentAttributes(): ClientSettings =
        LocatorContext.locator.resolveInstanceOrNull(ClientSettings::class)?.instance as? ClientSettings ?: ClientSettings()
}
