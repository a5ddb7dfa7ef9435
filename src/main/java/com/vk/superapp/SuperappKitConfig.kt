/*
 * Collects settings for the superapp core config and the auth library config through one builder,
 * forwarding each setter to one or both of the underlying builders. build applies the shared
 * executor provider, the public-kit resource overrides and the defaults, then chooses how the API
 * manager is obtained. It builds the auth config before the superapp config, so the lambdas handed
 * to the superapp config can read it. The result bundles both configs with the analytics settings
 * that SuperappKit's BridgeFactory reads when choosing an analytics bridge.
 */
package com.vk.superapp

import android.app.Application

import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.VKApiManager
import com.vk.auth.VkDefaultIllegalCredentialsListener
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.main.VkClientAuthLibConfig
import com.vk.auth.main.VkClientLibverifyInfo
import com.vk.superapp.core.SuperappConfig
import com.vk.superapp.core.utils.VkBaseExecutorProvider

import unnamed.AnalyticsConfig
import unnamed.ApiManagerSource
import unnamed.ClientUiInfo
import unnamed.IllegalCredentialsListener
import unnamed.SilentTokenExchanger
import unnamed.SuperappDefaultsFactory
import unnamed.SuperappDevLogs

/**
 * The private constructor means instances come only from Builder.build.
 */
class SuperappKitConfig private constructor(
    val superappConfig: SuperappConfig,
    val authLibConfig: VkClientAuthLibConfig,
    val analyticsConfig: AnalyticsConfig,
) {
    /**
     * Setters return the builder for chaining and may be called in any order. build reads the
     * collected state, and settings it forces for the public kit override earlier setter calls.
     */
    class Builder(application: Application) {
        private val superappConfigBuilder = SuperappConfig.Builder(application)
        private val authLibConfigBuilder = VkClientAuthLibConfig.Builder(application)
        private var executorProvider: SuperappConfig.ExecutorProvider = VkBaseExecutorProvider()
        private var credentialsListener: IllegalCredentialsListener? = null
        private var apiManager: VKApiManager? = null

        /**
         * Starts with default values. Within this builder only disableAnalytics changes it,
         * replacing it with a copy whose isDisabled is true.
         */
        private var analyticsConfig = AnalyticsConfig()

        private val application = application

        /**
         * Call this function in order to remove analytics bridge
         */
        fun disableAnalytics() = apply {
            analyticsConfig = analyticsConfig.copy(isDisabled = true)
        }

        /**
         * Put your backend API config here
         */
        fun setApiConfig(apiConfig: VKApiConfig) = apply {
            authLibConfigBuilder.setApiConfig(apiConfig)
        }

        /**
         * The passed version
         */
        fun setVersion(version: SuperappConfig.Version) = apply {
            // The version goes to both builders so the two configs carry the same value.
            superappConfigBuilder.setVersion(version)
            authLibConfigBuilder.setVersion(version)
        }

        /**
         * Client secret and libverify info for authorization
         */
        fun setClientCredentials(clientSecret: String, libverifyInfo: VkClientLibverifyInfo) = apply {
            val authConfig = VkClientAuthLibConfig.ClientCredentials(clientSecret, libverifyInfo)
            authLibConfigBuilder.setClientCredentials(authConfig)
        }

        fun setClientUiInfo(clientUiInfo: ClientUiInfo, enablePhoneSelector: Boolean = false) = apply {
            authLibConfigBuilder.setClientUiInfo(
                clientUiInfo = clientUiInfo,
                enablePhoneSelector = enablePhoneSelector
            )
        }

        /**
         * Method used for external service authorization
         */
        fun setExternalAuthMethod(method: VkExternalServiceAuthMethod) = apply {
            authLibConfigBuilder.setExternalAuthMethod(method)
        }

        /**
         * Links to private policy, user terms of agreement and support
         */
        fun setServiceLinks(serviceUserAgreement: String, servicePrivacyPolicy: String, serviceSupport: String? = null) = apply {
            authLibConfigBuilder.setServiceLinks(
                serviceUserAgreement = serviceUserAgreement,
                servicePrivacyPolicy = servicePrivacyPolicy,
                serviceSupport = serviceSupport
            )
        }

        /**
         * Silent token exchanger implementation
         */
        fun setSilentTokenExchanger(silentTokenExchanger: SilentTokenExchanger) = apply {
            authLibConfigBuilder.setSilentTokenExchanger(silentTokenExchanger)
        }

        fun build(): SuperappKitConfig {
            // The executor provider is pushed into both builders before either is built, so both
            // configs receive the same provider.
            superappConfigBuilder.setExecutorProvider(executorProvider)
            authLibConfigBuilder.setExecutorProvider(executorProvider)

            // When the public-kit resource flag is true, analytics is forced off and web external
            // auth is set. Because this runs after all setters, it replaces any method passed
            // earlier to setExternalAuthMethod.
            if (application.resources.getBoolean(R.bool.vk_public_superappkit)) {
                disableAnalytics()
                authLibConfigBuilder.setExternalAuthMethod(VkExternalServiceAuthMethod.WEB)
                superappConfigBuilder.setPublicSuperappKit(true)
            }

            superappConfigBuilder.setDefaults(SuperappDefaultsFactory.create())

            val authLibConfig: VkClientAuthLibConfig
            val vkClientAuthLibConfigBuilder = authLibConfigBuilder
            val vkApiManager = apiManager
            // When an API manager is held, the auth config is marked as using a custom manager,
            // and the superapp config receives that same instance through a Provided source.
            if (vkApiManager != null) {
                authLibConfig = vkClientAuthLibConfigBuilder
                    .setApiConfig(vkApiManager.l())
                    .setCustomApiManager(true)
                    .build()
                superappConfigBuilder.setApiManagerSource(
                    ApiManagerSource.Provided(
                        getApiManager = { vkApiManager }
                    )
                )
            } else {
                // Otherwise the superapp config gets a Created source. Its lambdas read the
                // just-built auth config's API settings, and on creation pass the created service
                // the stored credentials listener or, if none is stored, a default listener built
                // from the auth config's app context.
                authLibConfig = vkClientAuthLibConfigBuilder.build().also { config ->
                    superappConfigBuilder.setApiManagerSource(
                        ApiManagerSource.Created(
                            getApiConfig = {
                                config.apiConfig
                            },
                            onCreate = { service ->
                                service.v(
                                    credentialsListener
                                        ?: VkDefaultIllegalCredentialsListener(config.appContext)
                                )
                            }
                        )
                    )
                }
            }

            // Dev logs are configured only after both configs are built, from a value read off the
            // auth config's API settings and the superapp debug config's dev-mode flag.
            val superappConfig = superappConfigBuilder.build().also {
                SuperappDevLogs.configure(
                    debug = authLibConfig.apiConfig.z(),
                    enableDevModeLogs = it.debugConfig.isDevModeLogsEnabled
                )
            }

            // analyticsConfig is read here, after the public-kit check may have replaced it with a
            // disabled copy.
            return SuperappKitConfig(
                superappConfig = superappConfig,
                authLibConfig = authLibConfig,
                analyticsConfig = analyticsConfig,
            )
        }
    }
}
