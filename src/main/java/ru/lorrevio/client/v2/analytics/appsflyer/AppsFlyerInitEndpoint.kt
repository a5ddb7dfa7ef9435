/*
 * Starts the AppsFlyer SDK at startup and routes its callbacks into app storage. initAnalytics
 * registers the conversion listener and a deep-link subscriber, starts the SDK, and then sets the
 * customer and Android IDs. Install conversion data is stored as strings in app settings and then
 * sent on. App-open attributions and deep-link click events are saved to the deep-link preferences
 * only when they parse into valid deep-link info.
 */
package ru.lorrevio.client.v2.analytics.appsflyer

import android.app.Application
import android.provider.Settings
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import org.json.JSONObject
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.db_module.deeplink.AppsFlyerDeepLinkInfoImpl
import unnamed.AccountGateway
import unnamed.AppSettingsGateway
import unnamed.AppsFlyerDeepLinkPreferences
import ru.lorrevio.client.v2.analytics.InitAnalyticsEndpoint
import unnamed.IcuLogger
import unnamed.StartupTracer

class AppsFlyerInitEndpoint(
    private val accountGateway: AccountGateway,
    private val appSettingsGateway: AppSettingsGateway,
    private val appsFlyerInfoSender: AppsFlyerInfoSender,
    private val appsFlyerDeepLinkRepository: AppsFlyerDeepLinkPreferences
) : InitAnalyticsEndpoint {

    /* Deep Link section */

    private val appsFlyerConversionListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
            IcuLogger.debug(this, "Got install conversion data")
            conversionData?.let { data ->
                IcuLogger.debug(
                    this,
                    "Current data from AppsFlyerConversionListener: ${
                    data.entries.joinToString(transform = { "${it.key} -> ${it.value}" })
                    }"
                )

                // Null values are dropped and the rest become strings, so an entry such as count
                // -> 3 is stored as "3".
                val conversionDataMap = mutableMapOf<String, String>()
                for ((key, value) in data) {
                    value?.let {
                        conversionDataMap[key] = it.toString()
                    }
                }

                // The data is stored before the sender runs, so sendInfo can read it from the
                // settings.
                appSettingsGateway.appsFlyerInstallData = conversionDataMap
                appsFlyerInfoSender.sendInfo()
            }
        }

        override fun onConversionDataFail(errorMessage: String?) {
            IcuLogger.error(this, "Error getting install conversion data: $errorMessage")
        }

        override fun onAppOpenAttribution(conversionData: MutableMap<String, String>) {
            if (isValidDeepLinkInfo(conversionData))
                appsFlyerDeepLinkRepository.saveAttribution(conversionData)
        }

        override fun onAttributionFailure(errorMessage: String) {
            IcuLogger.error(this, "Error getting conversion data: $errorMessage")
        }
    }

    /* Common section */

    private fun configureAppsFlyer(app: Application) {
        // The account's user id, as text, becomes the AppsFlyer customer user id.
        val customerId = accountGateway.userId.toString()
        val androidId =
            Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        @Suppress("UsePropertyAccessSyntax")
        AppsFlyerLib.getInstance().setDebugLog(MambaApplication.IS_DEBUG)
        @Suppress("UsePropertyAccessSyntax")
        AppsFlyerLib.getInstance().setCollectAndroidID(true)
        @Suppress("UsePropertyAccessSyntax")
        AppsFlyerLib.getInstance().setCustomerUserId(customerId)
        @Suppress("UsePropertyAccessSyntax")
        AppsFlyerLib.getInstance().setAndroidIdData(androidId)
    }

    private fun isValidDeepLinkInfo(map: Map<String, String>): Boolean {
        return AppsFlyerDeepLinkInfoImpl.fromMap(map).isValid()
    }

    private fun handleDeepLink(result: DeepLinkResult) {
        val dl: JSONObject? = result.deepLink.clickEvent
        val map: MutableMap<String, String> = mutableMapOf()
        // Expects a non-null click event; the double-bang throws when there is none.
        dl!!.keys().forEach {
            // Values that are not strings become null through the safe cast and, like empty keys
            // and values, are skipped.
            val value = dl.opt(it) as? String
            if (!it.isNullOrEmpty() && !value.isNullOrEmpty()) map[it] = value
        }
        if (isValidDeepLinkInfo(map))
            appsFlyerDeepLinkRepository.saveAttribution(map)
    }

    override fun initAnalytics(app: Application) {
        val appsFlyerKey = app.resources.getString(R.string.appsflyer_key)
        // The key comes from a string resource, and this listener receives the install conversion
        // callbacks.
        AppsFlyerLib.getInstance()
            .init(appsFlyerKey, appsFlyerConversionListener, app.applicationContext)
        AppsFlyerLib.getInstance().subscribeForDeepLink {
            handleDeepLink(it)
        }
        // The customer and Android IDs are set only after start, through the configuration step
        // below.
        AppsFlyerLib.getInstance().start(app)
        configureAppsFlyer(app)
        StartupTracer.logStep("[COLD_PHASE] AppsFlyerInitEndpoint#inited")
    }
}
