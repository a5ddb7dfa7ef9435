package unnamed

import androidx.lifecycle.LiveData

/**
 * Local store of AppsFlyer's deep-link attribution: the stored attribution as live data, and its
 * saving (an empty map clears it once followed).
 */
interface AppsFlyerDeepLinkPreferences {

    val appsFlyerDeepLinkAttributionLiveData: LiveData<AppsFlyerDeepLinkInfo>

    fun saveAttribution(attribution: Map<String, String>)
}
