/*
 * Keeps AppsFlyer attribution data as one JSON string in preferences and exposes it as LiveData
 * parsed into AppsFlyerDeepLinkInfo. saveAttribution writes the map with Gson, and the LiveData
 * getter reads the same key, with an empty string as default, converting through
 * AppsFlyerDeepLinkInfoImpl.fromJson. Writer and reader meet only through
 * KEY_APPSFLYER_DEEP_LINK_ATTRIBUTION.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import com.google.gson.Gson
import ru.lorrevio.client.db_module.deeplink.AppsFlyerDeepLinkInfoImpl
import unnamed.AppsFlyerDeepLinkInfo
import unnamed.AppsFlyerDeepLinkPreferences
import unnamed.BaseSharedPreferences
import unnamed.CoroutineScopes

/**
Local storage for AppsFlyer Deep Linking information
 */
class AppsFlyerDeepLinkSharedPreferences(
        context: Context,
        private val scopes: CoroutineScopes,
):
        BaseSharedPreferences(context),
        AppsFlyerDeepLinkPreferences
{
    override val preferencesName: String
        get() = "preferences.appsflyer_deep_link"

    /**
    Post-attribution data from AppsFlyer
     */
    override val appsFlyerDeepLinkAttributionLiveData: PreferencesFieldLiveData<String, AppsFlyerDeepLinkInfo>
        get() = PreferencesFieldLiveData<String, AppsFlyerDeepLinkInfo>(
                storage = preferences,
                scopes = scopes,
                prefName = KEY_APPSFLYER_DEEP_LINK_ATTRIBUTION,
                defaultValue = ""
        ) { AppsFlyerDeepLinkInfoImpl.fromJson(it) }

    // Stores the map as a JSON object, replacing any earlier value; an empty map is stored as
    // "{}", not as the empty default.
    override fun saveAttribution(attribution: Map<String,String>) {
        preferences.putString(KEY_APPSFLYER_DEEP_LINK_ATTRIBUTION, Gson().toJson(attribution).toString())
    }

    companion object {
        private const val KEY_APPSFLYER_DEEP_LINK_ATTRIBUTION = "appsflyer_deep_link_attribution"
    }
}
