/*
 * Builds and holds the server addresses the client uses, derived from the endpoint mode and a www
 * number kept in app settings. Each setter persists its value and then calls invalidateEndpoints.
 * That call recomputes host, baseDomain and the GraphQL, v5 and v6 endpoint strings together in
 * one pass.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.provider

import android.content.Context
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.AppSettings

class EndpointRepository(ctx: Context, private val appSettingsGateway: AppSettings) {

    companion object {
        private const val LIVENESS_BASE_URL_OLD = "https://liveness.backend.example"
        const val EVENT_COLLECTOR_BASE_URL = "https://cec.events.example/"

        private const val PATH_GRAPHQL = "/graphql/"
        private const val PATH_API6 = "/v6/"
    }

    /**
     * Version path for v5 calls, built with the platform_id string resource in its middle.
     */
    private val PATH_API5 = "/v5.${ctx.getString(R.string.platform_id)}.242.3/"

    lateinit var api5Endpoint: String
        private set

    lateinit var host: String
        private set

    lateinit var baseDomain: String
        private set

    lateinit var graphqlEndpoint: String
        private set

    lateinit var api6Endpoint: String
        private set

    val livenessBaseUrl = LIVENESS_BASE_URL_OLD
    val eventCollectorBaseUrl = EVENT_COLLECTOR_BASE_URL


    /**
     * Нужно ли проверять ssl сертификат: только в режиме PRODUCTION.
     */
    val isNeedSslCheck: Boolean
        get() = currentEndpointMode == EndpointMode.PRODUCTION

    /**
     * Property initializers run before the init block below, so both values are loaded from
     * settings before the first invalidateEndpoints; this initial load does not go through the
     * setter, so nothing is written back.
     */
    var currentEndpointMode: EndpointMode = appSettingsGateway.endpointMode
        set(value) {
            field = value
            appSettingsGateway.endpointMode = value
            invalidateEndpoints()
        }

    var currentWww: Int = appSettingsGateway.crashCount
        set(value) {
            field = value
            appSettingsGateway.setLaunchCount(value)
            invalidateEndpoints()
        }

    init {
        invalidateEndpoints()
    }


    private fun invalidateEndpoints() {
        val protocol: String = when (currentEndpointMode) {
            EndpointMode.PRODUCTION -> "https://"
            EndpointMode.LAN_TEST -> "http://"
        }

        // Fallback LAN host, e.g. www 3 gives android.backend.www3.lan.example.
        val lanTestSimpleUrl = "android.backend.www${currentWww}.lan.example"

        val newHost = when (currentEndpointMode) {
            EndpointMode.PRODUCTION -> "android.backend.example"
            // A non-empty lanTestHost from settings overrides that fallback.
            EndpointMode.LAN_TEST -> appSettingsGateway.lanTestHost.ifEmpty { lanTestSimpleUrl }
        }

        host = newHost
        baseDomain = "$protocol$host"
        graphqlEndpoint = "$baseDomain$PATH_GRAPHQL"
        api5Endpoint = "$baseDomain$PATH_API5"
        api6Endpoint = "$baseDomain$PATH_API6"
    }
}
