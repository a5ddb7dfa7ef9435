/*
 * Logs a first-message event to AppsFlyer only once, gated by a settings flag that
 * AppsFlyerAuthEndpoint clears on registration and sets on authorization.
 */
package ru.lorrevio.client.v2.analytics.appsflyer

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.FirstMessageAnalyticsEndpoint
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway

class AppsFlyerChatEndpoint @Inject constructor(
        private val appSettingsGateway : IAppSettingsGateway
) : FirstMessageAnalyticsEndpoint {

    override fun logFirstOutgoingMessage() {
        if (!appSettingsGateway.appsFlyerFirstMessageEventSent) {
            AppsFlyerEvent.Builder(EventName.FIRST_MESSAGE_SENT.eventName)
                    .addBrand(27)
                    .build()
                    .send()

            // Marks the event as sent, so later messages are not reported until the flag is
            // cleared again.
            appSettingsGateway.appsFlyerFirstMessageEventSent = true
        }
    }

    override fun logFirstResponseMessage() {
    }
}
