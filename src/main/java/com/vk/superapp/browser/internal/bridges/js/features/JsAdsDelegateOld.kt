/*
 * Bridges the web app's JavaScript ad requests (native, banner and server-side ad lists) to an
 * AdvertisementControllerImpl and the shared waterfall from ServiceLocator. Each public bridge
 * method checks permission for its JsApiMethodType, reads the bridge context and the attached
 * AdsPresenter, then either calls the controller or reports an error through the bridge. The
 * presenter can be swapped with attachPresenter and is cleared by release, so every path re-reads
 * it. Call loadAds before showNativeAds or checkNativeAds so that data and preloads exist, and
 * call release last.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.content.Context

import androidx.fragment.app.Fragment

import com.vk.location.common.LocationCommon
import com.vk.superapp.advertisement.AdvertisementControllerImpl
import com.vk.superapp.advertisement.AdvertismentBannerHelper
import com.vk.superapp.api.dto.ad.AdvertisementType
import com.vk.superapp.api.dto.app.WebAdConfig
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors.Client
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.navigation.VkBridgeAnalytics

import org.json.JSONObject

import unnamed.AdUserData
import unnamed.AdvertisementController
import unnamed.AdsAnalyticsProvider
import unnamed.AdsDataProvider
import unnamed.AdsPresenter
import unnamed.DefaultMobWebAdvertisementCallback
import unnamed.RxSchedulers
import unnamed.ServiceLocator
import unnamed.disposeOnDestroyOf
import unnamed.getBooleanOrDefault

internal class JsAdsDelegateOld(
    private val bridge: JsVkBrowserCoreBridge,
    private var presenter: AdsPresenter?,
    private val mobwebFragmentInstanceProvider: (String) -> Fragment?
) {

    // Mob-web ads are always disabled here.
    private val useMobWebAds by lazy {
        ServiceLocator.featureSettings()
        false
    }
    /**
     * Only touched behind a useMobWebAds check, so the lazy delegate is never built while that
     * flag is false.
     */
    private val mobWebAdDelegate by lazy { MobWebAdDelegate(bridge, AdsPresenterCallback(this), mobwebFragmentInstanceProvider) }
    /**
     * Must stay below the two lazy properties: createAdvertisementController reads them, and a
     * lazy delegate declared later would not yet be set during construction.
     */
    private val advertisementController = createAdvertisementController()
    /**
     * Only showNativeAds checks this flag; other bridge methods ignore it.
     */
    private var isActive: Boolean = true

    /**
     * Stores user data and config, then preloads one ad per requested type once the token load
     * calls back. Preloads are skipped when the bridge context is null or no presenter is attached
     * at callback time.
     */
    fun loadAds(data: AdUserData, adTypes: List<AdvertisementType>?, adConfig: WebAdConfig?) {
        // Runs before the token load so the controller already has the data when preloads start.
        advertisementController?.setData(data, adConfig)

        val context = bridge.context
        if (context != null) {
            advertisementController?.loadFacebookToken(context = context) {
                // Presenter is read inside the callback, so a release that happens before the
                // token arrives cancels all preloads.
                presenter?.let { appPresenter ->
                    adTypes?.forEach {
                        advertisementController?.preloadAd(
                            context,
                            appPresenter.getAppId(),
                            it,
                            adConfig,
                            true,
                            false
                        )
                    }
                }
            }
        }

        if (useMobWebAds && adConfig != null) {
            mobWebAdDelegate.preload()
        }
    }

    fun showNativeAds(js: String?) {
        // Holds the bridge method type used for permission and error reporting, not an Android
        // Context.
        val context = JsApiMethodType.SHOW_NATIVE_ADS

        if (!bridge.checkPermission(
                context,
                js
            )
        ) {
            return
        }

        // Rejects the call while the screen is deactivated, after the permission check but before
        // any parsing.
        if (!isActive) {
            bridge.reportError(context, Client.INACTIVE_SCREEN)
            return
        }

        // Any parse failure, including a null js string, falls into the catch and is reported as
        // INVALID_PARAMS.
        try {
            val jsonObject = JSONObject(js)

            if (!jsonObject.has("ad_format")) {
                bridge.reportError(context, Client.MISSING_PARAMS)
                return
            }

            val adFormatString = jsonObject.getString("ad_format")
            val adFormat = AdvertisementType.fromString(adFormatString)
            // When the flag is absent, the waterfall is used; for {"ad_format":"reward"},
            // useWaterfall is true.
            val useWaterfall = jsonObject.getBooleanOrDefault("use_waterfall", true)
            val ctx = bridge.context

            // Showing touches UI, so the controller call is posted to the main thread, and the
            // presenter is checked again there.
            ThreadUtils.runOnUiThread {
                if (ctx != null && presenter != null && advertisementController != null) {
                    advertisementController.showNativeAd(
                        context = ctx,
                        appId = presenter!!.getAppId(),
                        adType = adFormat,
                        useWaterfall = useWaterfall
                    )
                } else {
                    bridge.reportError(
                        context,
                        Client.UNKNOWN_ERROR
                    )
                }
            }
        } catch (e: Throwable) {
            bridge.reportError(JsApiMethodType.SHOW_NATIVE_ADS, Client.INVALID_PARAMS)
        }
    }

    /**
     * Parses the same parameters as showNativeAds but asks the controller whether a preloaded ad
     * exists. It runs on the calling thread and does not check isActive.
     */
    fun checkNativeAds(js: String?) {
        val context = JsApiMethodType.CHECK_NATIVE_ADS
        if (!bridge.checkPermission(
                context,
                js
            )
        ) {
            return
        }
        try {
            val jsonObject = JSONObject(js)

            if (!jsonObject.has("ad_format")) {
                bridge.reportError(context, Client.MISSING_PARAMS)
                return
            }

            val adFormatString = jsonObject.getString("ad_format")
            val adFormat = AdvertisementType.fromString(adFormatString)
            val useWaterfall = jsonObject.getBooleanOrDefault("use_waterfall", true)
            val ctx = bridge.context

            if (ctx != null && presenter != null && advertisementController != null) {
                advertisementController.hasPreloadAd(
                    context = ctx,
                    appId = presenter!!.getAppId(),
                    adType = adFormat,
                    useWaterfall = useWaterfall
                )
            } else {
                bridge.reportError(
                    context,
                    Client.UNKNOWN_ERROR
                )
            }
        } catch (e: Throwable) {
            bridge.reportError(JsApiMethodType.CHECK_NATIVE_ADS, Client.INVALID_PARAMS)
        }
    }

    fun resumeBannerAd(context: Context): Unit? = advertisementController?.resumeBannerAd(context)

    fun pauseBannerAd(): Unit? = advertisementController?.pauseBannerAd()

    fun showBannerAd(js: String?) {
        val context = JsApiMethodType.SHOW_BANNER_AD
        if (!bridge.checkPermission(context, js)) {
            return
        }

        val ctx = bridge.context

        // The shared waterfall banner is configured before any check, so it is updated even when
        // the call ends in an error.
        ServiceLocator.advertisement().waterfall.bannerAd.setAppId(presenter?.getAppId())
        ServiceLocator.advertisement().waterfall.bannerAd.setAdConfig(presenter?.getApp()?.getAdConfig())
        // The app's ad config serves as both the ad config and the waterfall config.
        ServiceLocator.advertisement().waterfall.bannerAd.setWaterfallConfig(presenter?.getApp()?.getAdConfig())

        if (ctx != null && presenter?.view != null) {
            val isBannerAlreadyShowing = presenter?.view?.bannerAd?.isCurrentBannerAdShowing

            // A null bannerAd gives null here, which is not treated as already showing.
            if (isBannerAlreadyShowing == true) {
                // Sends a custom error carrying the localized message, rather than a plain error
                // code.
                bridge.sendError(
                    context,
                    Client.CUSTOM_ERROR.createError(
                        customMessage = ctx.getString(R.string.vk_show_banner_ad_error)
                    )
                )
                return
            }
            bridge.reportError(context, Client.CONNECTION_LOST)

        } else {
            bridge.reportError(context, Client.UNKNOWN_ERROR)
        }
    }

    fun hideBannerAd(js: String?) {
        val context = JsApiMethodType.HIDE_BANNER_AD
        if (!bridge.checkPermission(context, js)) {
            return
        }

        val ctx = bridge.context

        if (ctx != null && presenter?.view != null && advertisementController != null) {
            // Is true only when a bannerAd exists and reports it is not showing; with no bannerAd
            // the comparison gives false and the hide path runs.
            val isAdNotShowing = presenter != null && presenter?.view != null && presenter?.view?.bannerAd?.isCurrentBannerAdShowing == false

            if (isAdNotShowing) {
                // Auto-update is stopped even on this error path, so a stale refresh cycle does
                // not keep running for a hidden banner.
                if (advertisementController.isBannerAutoUpdateStarted) {
                    advertisementController.stopBannerAutoUpdate()
                }
                bridge.sendError(
                    context,
                    Client.CUSTOM_ERROR.createError(
                        customMessage = ctx.getString(R.string.vk_hide_banner_ad_error)
                    )
                )
                return
            }

            // Hiding the view, logging and replying all happen on the main thread in this order,
            // so the reply is sent after the view is hidden.
            ThreadUtils.runOnUiThread {
                advertisementController.stopBannerAutoUpdate()

                presenter?.view?.bannerAd?.hideBannerAdView()
                logBannerAdEvent(
                    needSendAppsEvent = true,
                    bannerAdEvent = VkBridgeAnalytics.BannerAdEvent.HIDE_BY_BRIDGE
                )
                bridge.sendSuccess(context, buildBannerAdInfo(false, isShowing = true))
            }
        } else {
            bridge.reportError(context, Client.UNKNOWN_ERROR)
        }
    }

    fun checkBannerAd(js: String?) {
        val context = JsApiMethodType.CHECK_BANNER_AD
        if (!bridge.checkPermission(context, js)) {
            return
        }

        val ctx = bridge.context

        if (ctx != null && presenter?.view != null && advertisementController != null) {
            // Posted to the main thread because buildBannerAdInfo reads the view's banner state.
            ThreadUtils.runOnUiThread {
                bridge.sendSuccess(context, buildBannerAdInfo(true))
            }
        } else {
            bridge.reportError(context, Client.UNKNOWN_ERROR)
        }
    }

    fun getAds(js: String?) {
        val context = JsApiMethodType.GET_ADS
        if (!bridge.checkPermission(context, js)) {
            return
        }

        val ctx = bridge.context

        // Builds banner request parameters from the device location, fetches ads from the API and
        // replies on the main thread with the response wrapped in a JSONObject.
        if (ctx != null && presenter != null && presenter?.view != null) {
            val view = presenter?.view ?: return
            // Location lookup is limited to 3_000L; the resulting parameters feed the ads request.
            val bannerParamBuilder = ServiceLocator.locationProvider()
                .getLocation(ctx, 3_000L)
                .map { location ->
                    // The empty location placeholder means that no location is known.
                    val knownLocation = if (location == LocationCommon.emptyLocation()) null else location
                    try {
                        AdvertismentBannerHelper.getBannerParameters(
                            context = ctx,
                            appId = presenter?.getAppId() ?: 0L,
                            adConfig = ServiceLocator.configProvider().getConfig().getAdsSettings(),
                            location = knownLocation
                        )
                    } catch (e: Throwable) {
                        // A failure while building parameters yields an empty result through
                        // orEmpty, so the request is still sent instead of the stream failing.
                        null
                    }.orEmpty()
                }

            val disposable = bannerParamBuilder.flatMap {
                ServiceLocator.api().ads.getAds(it)
            }.observeOn(RxSchedulers.mainThread())
                .subscribe({
                    bridge.sendSuccess(context, JSONObject(it))
                }, { bridge.sendError(context, it) })

            // Ties the subscription to the view's lifecycle, so no reply is sent after the view is
            // destroyed.
            disposable.disposeOnDestroyOf(view)
        } else {
            bridge.reportError(context, Client.UNKNOWN_ERROR)
        }
    }

    fun deactivate() {
        isActive = false
    }

    fun activate() {
        isActive = true
    }

    /**
     * Releases the mob-web delegate on the main thread, and does so only when mob-web ads are
     * enabled.
     */
    fun releaseMobWebAdDelegate() {
        if (useMobWebAds) {
            ThreadUtils.runOnUiThread { mobWebAdDelegate.release() }
        }
    }

    fun attachPresenter(presenter: AdsPresenter) {
        this.presenter = presenter
    }

    /**
     * Order matters: the mob-web delegate is released first, then the presenter is dropped so
     * pending callbacks see null. The controller is released next, and the shared ServiceLocator
     * waterfall last.
     */
    fun release() {
        releaseMobWebAdDelegate()
        presenter = null
        advertisementController?.release()
        ServiceLocator.advertisement().waterfall.release()
    }

    /**
     * Wires this delegate into the data and analytics providers and picks the mob-web callback. It
     * returns null when construction throws, which every caller handles with safe calls.
     */
    fun createAdvertisementController(): AdvertisementControllerImpl? {
        val jsAdvertisementDataProvider = AdsDataProvider(this)
        val jsAdvertisementAnalyticsProvider = AdsAnalyticsProvider(this)
        val callback: AdvertisementController.MobWebAdvertisementCallback = if (useMobWebAds) {
            mobWebAdDelegate
        } else {
            DefaultMobWebAdvertisementCallback()
        }
        return try {
            val controller = AdvertisementControllerImpl(
                advertisementDataProvider = jsAdvertisementDataProvider,
                advertisementAnalyticsProvider = jsAdvertisementAnalyticsProvider,
                mobWebAdvertisementCallback = callback
            )
            if (useMobWebAds) {
                // The delegate reuses the controller's analytics object, so both report through
                // the same instance.
                mobWebAdDelegate.setAnalytics(controller.analytics)
            }
            controller
        } catch (e: Throwable) {
            null
        }
    }

    private fun logBannerAdEvent(
        needSendAppsEvent: Boolean,
        bannerAdEvent: VkBridgeAnalytics.BannerAdEvent,
    ) {
        // The analytics instance is only obtained here; no event is reported.
        when (bannerAdEvent) {
            VkBridgeAnalytics.BannerAdEvent.TAPPED_BY_USER -> advertisementController?.analytics
            VkBridgeAnalytics.BannerAdEvent.HIDE_BY_BRIDGE,
            VkBridgeAnalytics.BannerAdEvent.HIDE_BY_USER -> {
                advertisementController?.analytics
                advertisementController?.analytics
            }
            else -> advertisementController?.analytics
        }
    }

    /**
     * Starts from the controller's basic banner info and may set "result". An explicit isShowing
     * wins; otherwise, when isNeedInfoAboutAd is true, "result" is the current visibility. For
     * example, buildBannerAdInfo(true) with a visible banner puts result=true. If the controller
     * or its info is null, an empty JSONObject is returned.
     */
    private fun buildBannerAdInfo(
        isNeedInfoAboutAd: Boolean,
        isShowing: Boolean? = null
    ): JSONObject {
        return advertisementController?.getBasicBannerAdInfo()?.apply {
            isShowing?.let { put("result", it) } ?: if (isNeedInfoAboutAd) put(
                "result",
                presenter?.view?.bannerAd?.isCurrentBannerAdShowing == true
            ) else this
        } ?: JSONObject()
    }
}
