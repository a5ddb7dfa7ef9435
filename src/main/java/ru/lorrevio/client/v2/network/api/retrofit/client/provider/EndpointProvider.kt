/*
 * Reads the endpoint from app settings on every access. SSL checks apply only when it equals one
 * fixed production address.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.provider

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway

@Singleton
class EndpointProvider
@Inject
constructor(
    private val appSettingsGateway: IAppSettingsGateway
) {
    val endpointString: String
        get() = appSettingsGateway.endpoint

    val isNeedSslCheck: Boolean
        get() = appSettingsGateway.endpoint == "https://prod-endpoint.example"
}
