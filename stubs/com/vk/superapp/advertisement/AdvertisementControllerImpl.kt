// Stand-in for the kit's ad controller (an ad service with its ad networks and waterfall, not rebuilt): there
// is no ad network, so no ad is preloaded, shown or found, no banner is ever shown or updated, and the banner
// info is empty.
package com.vk.superapp.advertisement

import android.content.Context
import com.vk.superapp.api.dto.ad.AdvertisementType
import com.vk.superapp.api.dto.app.WebAdConfig
import org.json.JSONObject
import unnamed.AdUserData
import unnamed.AdsAnalyticsProvider
import unnamed.AdsDataProvider
import unnamed.AdvertisementController

class AdvertisementControllerImpl(
    val advertisementDataProvider: AdsDataProvider,
    val advertisementAnalyticsProvider: AdsAnalyticsProvider,
    val mobWebAdvertisementCallback: AdvertisementController.MobWebAdvertisementCallback,
) {
    /** Where the controller's ad events are counted. */
    val analytics = Analytics()

    /** Never: no banner is shown. */
    val isBannerAutoUpdateStarted: Boolean = false

    private var data: AdUserData? = null
    private var adConfig: WebAdConfig? = null

    fun setData(data: AdUserData, adConfig: WebAdConfig?) {
        this.data = data
        this.adConfig = adConfig
    }

    /** There is no ad network to take a token from: [onLoaded] runs at once. */
    fun loadFacebookToken(context: Context, onLoaded: () -> Unit) {
        onLoaded()
    }

    fun preloadAd(
        context: Context,
        appId: Long,
        adType: AdvertisementType,
        adConfig: WebAdConfig?,
        useWaterfall: Boolean,
        isRepeated: Boolean,
    ) {
    }

    fun showNativeAd(context: Context, appId: Long, adType: AdvertisementType, useWaterfall: Boolean) {
    }

    fun hasPreloadAd(context: Context, appId: Long, adType: AdvertisementType, useWaterfall: Boolean) {
    }

    fun resumeBannerAd(context: Context) {
    }

    fun pauseBannerAd() {
    }

    fun stopBannerAutoUpdate() {
    }

    /** The banner's info: none, as no banner is shown. */
    fun getBasicBannerAdInfo(): JSONObject = JSONObject()

    fun release() {
        data = null
        adConfig = null
    }

    /** The controller's ad event counter: it counts nothing. */
    class Analytics
}
