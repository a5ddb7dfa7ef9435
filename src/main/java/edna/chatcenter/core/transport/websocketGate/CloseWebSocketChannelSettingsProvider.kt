/*
 * Resolves ChannelSettings from the locator each time it is invoked. A missing lookup result or an
 * instance of another type gives null, so callers must handle its absence.
 */
package edna.chatcenter.core.transport.websocketGate

object CloseWebSocketChannelSettingsProvider : () -> edna.chatcenter.core.rest.models.ChannelSettings? {
    override fun invoke(): edna.chatcenter.core.rest.models.ChannelSettings? =
        edna.chatcenter.core.serviceLocator.core.LocatorContext.locator
            .resolveInstanceOrNull(edna.chatcenter.core.rest.models.ChannelSettings::class)
            ?.instance as? edna.chatcenter.core.rest.models.ChannelSettings
}
