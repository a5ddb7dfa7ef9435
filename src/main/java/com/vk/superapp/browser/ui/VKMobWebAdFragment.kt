/*
 * Shows a web-based ad inside a browser fragment and reports each step to the parent fragment
 * manager as fragment results under load, show, click and hide-container keys. The presenter holds
 * the ad state: whether an ad is loaded, its params and its analytics info. The JS bridge supplies
 * an ad controller that is attached to this fragment in onViewCreated and detached in
 * onDestroyView. A caller loads first and then shows. Showing makes every completed tap on the
 * WebView open the ad URL, and the close button stays hidden and unclickable until
 * showCloseButton, after which a tap clears the ad and hides the fragment.
 */
package com.vk.superapp.browser.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.vk.core.extensions.hide
import com.vk.core.extensions.setOnClick
import com.vk.core.extensions.show
import com.vk.core.util.VkLinkUtils
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.WebImage
import com.vk.superapp.api.dto.app.WebPhoto
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.js.JsMobWebAdBridge
import com.vk.superapp.browser.internal.delegates.presenters.VkUiMobWebAdPresenter
import com.vk.superapp.browser.internal.delegates.presenters.VkUiPresenter
import com.vk.superapp.core.utils.ThreadUtils
import org.json.JSONObject
import unnamed.AdAnalyticsData
import unnamed.BrowserLauncher
import unnamed.JsInterface
import com.vk.superapp.browser.ui.JsProvider
import unnamed.MobWebAdController
import unnamed.ServiceLocator
import unnamed.UriUtils
import unnamed.VkUiDataProvider
import unnamed.VkUiMobWebAdView
import unnamed.defaultImageSizes

/**
 * Acts as the presenter's view through VkUiMobWebAdView and as the controller's listener,
 * registered by attach(this) in onViewCreated.
 */
class VKMobWebAdFragment : VkBrowserFragment(), VkUiMobWebAdView, MobWebAdController.Listener {
    /**
     * Both views are looked up in onViewCreated and set back to null in onDestroyView, so every
     * use goes through a null-safe call.
     */
    private var closeButton: ImageView? = null
    private var webView: WebView? = null

    /**
     * AdCallback is built on the first read of callback rather than at construction.
     */
    private val callbackLazy = lazy {
        AdCallback(this)
    }
    override val callback: Callback<*>
        get() = callbackLazy.value

    /**
     * The lambda reads mobWebBridge only when the provider is invoked, so the bridge is fetched at
     * that moment and not while the fragment is being constructed.
     */
    override val jsProvider: JsProvider = JsProvider {
        JsInterface("AndroidBridge", mobWebBridge)
    }

    /**
     * The cast holds because provideBridge returns a JsMobWebAdBridge; any other bridge would
     * throw ClassCastException here.
     */
    private val mobWebBridge: JsMobWebAdBridge
        get() = getBridge() as JsMobWebAdBridge

    /**
     * Hides this fragment first, then posts an empty bundle under the hide-container key so the
     * listening parent can hide its own container as well.
     */
    private fun hideAdFragment() {
        parentFragmentManager.beginTransaction().apply {
            hide(this@VKMobWebAdFragment)
            commit()
        }
        parentFragmentManager.setFragmentResult("mob_web_request_hide_ad_container_key", bundleOf())
    }

    /**
     * Returns the ad UI to its unshown state: the close button goes, the ad touch listener is
     * replaced and the presenter drops the current ad.
     */
    private fun resetAd() {
        hideCloseButton()
        blockWebViewTouch()
        getAdPresenter().clearAd()
    }

    /**
     * Returning false leaves each event unconsumed, so the WebView gets its normal touch handling
     * again.
     */
    private fun blockTouch(view: View, event: MotionEvent): Boolean {
        return false
    }

    /**
     * Replaces the ad-click listener installed by setupAdClickListener, because a view keeps only
     * one touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun blockWebViewTouch() {
        webView?.setOnTouchListener { view, event ->
            blockTouch(view, event)
        }
    }

    private fun getAdPresenter(): VkUiMobWebAdView.Presenter {
        return getPresenter() as VkUiMobWebAdView.Presenter
    }

    /**
     * Yields null when the presenter has no analytics info; otherwise copies its id, format and
     * source into a new AdAnalyticsData.
     */
    fun getAnalyticsData(): AdAnalyticsData? {
        return getAdPresenter().getAnalyticsInfo()?.run { AdAnalyticsData(getAdId(), getAdFormat(), getAdSource()) }
    }

    fun hasLoadedAd(): Boolean {
        return getAdPresenter().hasLoadedAd()
    }

    fun hideCloseButton() {
        closeButton?.setClickable(false)
        closeButton?.hide()
    }

    /**
     * If an ad is already loaded, this reports true under the load key at once and does not
     * reload. Otherwise it only starts loading through the controller and posts no result itself.
     */
    fun load() {
        val isLoaded = getAdPresenter().hasLoadedAd()
        if (isLoaded) {
            parentFragmentManager.setFragmentResult(
                "mob_web_request_load_ad_key",
                bundleOf("mob_web_result_load_ad_key" to true)
            )
        } else {
            (getBridge() as JsMobWebAdBridge).getAdController().loadAd()
        }
    }

    /**
     * The URL is read before the WebView is torn down, and the destroyer runs on the UI thread.
     * The session is released and the controller detached so nothing keeps calling into this
     * fragment, and the view fields are cleared last.
     */
    override fun onDestroyView() {
        webView?.let {
            val url = browser.state.getWebViewState().getUrl()
            ThreadUtils.runOnUiThread {
                WebViewDestroyer(it, url)()
            }
        }
        browser.state.getWebViewState().getSession().release()
        super.onDestroyView()
        (getBridge() as JsMobWebAdBridge).getAdController().detach()
        closeButton = null
        webView = null
    }

    override fun onMobWebAdLoaded(adData: MobWebAdController.AdData) {
        throw NullPointerException()
    }

    /**
     * Sends VIEW_HIDE only when this fragment and its parent are both visible; with no parent
     * fragment nothing is sent.
     */
    override fun onPause() {
        super.onPause()
        parentFragment?.let {
            if (!it.isHidden && !isHidden) {
                getAdPresenter().onViewHidden()
                ServiceLocator.ensureInitialized()
                browser.sendEvent(JsApiEvent.VIEW_HIDE, JSONObject())
            }
        }
    }

    /**
     * Mirrors onPause: it restores the presenter and sends VIEW_RESTORE only when this fragment
     * and its parent are both visible.
     */
    override fun onResume() {
        super.onResume()
        parentFragment?.let {
            if (!it.isHidden && !isHidden) {
                getAdPresenter().onViewRestored()
                ServiceLocator.ensureInitialized()
                browser.sendEvent(JsApiEvent.VIEW_RESTORE, JSONObject())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView comes from contentView, while the close button comes from the root view
        // passed in.
        webView = contentView?.findViewById(R.id.vk_browser_web_view)
        closeButton = view.findViewById(R.id.vk_browser_ad_close_button)
        closeButton?.setOnClick {
            resetAd()
            hideAdFragment()
        }
        // The button starts unclickable; only showCloseButton enables it.
        closeButton?.setClickable(false)
        (getBridge() as JsMobWebAdBridge).getAdController().attach(this)
    }

    override fun providePresenter(dataProvider: VkUiDataProvider): VkUiPresenter =
        VkUiMobWebAdPresenter(this, dataProvider)

    /**
     * If the presenter has no ad params or the fragment has no context, this posts false under the
     * show key and hides itself and the container. Otherwise it wires the click, notifies the
     * controller, posts true and tells the presenter the ad was shown.
     */
    fun show() {
        val data = getAdPresenter().getAdParams()
        val context = context
        if (data == null || context == null) {
            parentFragmentManager.setFragmentResult(
                "mob_web_request_show_ad_key",
                bundleOf("mob_web_result_show_ad_key" to false)
            )
            parentFragmentManager.beginTransaction().apply {
                hide(this@VKMobWebAdFragment)
                commit()
            }
            parentFragmentManager.setFragmentResult(
                "mob_web_request_hide_ad_container_key",
                bundleOf()
            )
        } else {
            // A newly shown ad starts without a close button until showCloseButton is called.
            hideCloseButton()
            setupAdClickListener(context, data)
            (getBridge() as JsMobWebAdBridge).getAdController().notifyShown()
            parentFragmentManager.setFragmentResult(
                "mob_web_request_show_ad_key",
                bundleOf("mob_web_result_show_ad_key" to true)
            )
            getAdPresenter().onAdShown(data.getAdInfo())
        }
    }

    override fun showCloseButton() {
        closeButton?.setClickable(true)
        closeButton?.show()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAdClickListener(
        context: Context,
        adParams: VkUiMobWebAdView.AdParams
    ) {
        // Returning true consumes every event, so the WebView never handles touches itself while
        // the ad is shown.
        webView?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Acts only on ACTION_UP, so one tap opens the URL once rather than on down or
                // move.
                val opened = openUrl(context, adParams.getUrl())
                if (!opened) {
                    Toast.makeText(
                        context,
                        com.vk.superapp.bridges.R.string.vk_error_no_browser,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                // The click result is posted even when no browser could open the URL.
                parentFragmentManager.setFragmentResult("mob_web_request_click_ad_key", bundleOf())
            }
            true
        }
    }

    /**
     * VK links go to the link handler first and fall back to BrowserLauncher with false. Every
     * other URL goes straight to BrowserLauncher with true.
     */
    private fun openUrl(context: Context, url: String) =
        if (VkLinkUtils.isVkLink(url)) {
            ServiceLocator.getLinkHandler().openLink(context, url) ||
                BrowserLauncher.launch(context, UriUtils.toUri(url), false)
        } else {
            BrowserLauncher.launch(context, UriUtils.toUri(url), true)
        }

    override fun provideBridge() = JsMobWebAdBridge(getAdPresenter())

    override fun notifyAppForeground() {
    }

    override fun notifyAppBackground() {
    }

    /**
     * Reports itself as not enabled for this fragment.
     */
    class AdCallback(fragment: VKMobWebAdFragment) : Callback<VKMobWebAdFragment>(fragment) {
        override fun isEnabled(): Boolean {
            return false
        }
    }

    companion object {
        const val MOB_WEB_APP_ID = 51789267L

        /**
         * Builds the base browser arguments from the URL and MOB_WEB_APP_ID, then adds an "app"
         * parcelable. All its fields are fixed except mobAppUrl, which is the given URL, and it is
         * flagged as a mob-web ad app.
         */
        fun create(mobWebAppUrl: String): VKMobWebAdFragment {
            val instance = VKMobWebAdFragment()
            instance.arguments =
                VkBrowserFragment.createArgs(mobWebAppUrl, MOB_WEB_APP_ID)
            instance.arguments?.putParcelable(
                "app",
                WebApiApplication(
                    MOB_WEB_APP_ID,
                    ownerId = "",
                    WebPhoto(WebImage(defaultImageSizes())),
                    health = null,
                    baseUrl = null,
                    placementAuthKey = "",
                    accountIconUrl = "",
                    authKey = "",
                    iconUrl = null,
                    ownerPhoto = null,
                    coverPhoto = null,
                    isInstalled = false,
                    isTransformGeyser = true,
                    isShowCustomContextMenu = false,
                    isShowContextMenu = false,
                    isFullscreenInReels = false,
                    weight = 0,
                    ownerModeMid = "",
                    type = "mini_app",
                    needMoneyAgreement = 1,
                    adRemovingWeight = 0,
                    isMobWebAdApp = true,
                    mobWebBlockingAds = false,
                    mobAppUrl = mobWebAppUrl,
                    mobWebBaseUrl = null,
                    trafficSources = null,
                    donationLink = null,
                    digitalPlus = false,
                    hideMiAppActionButton = false,
                    shouldNotClearAppName = null,
                    miniAppQrName = null,
                    adsParams = false,
                    autoplayGames = false,
                    domains = null,
                    market = true,
                    onboarding = false,
                    showDebugActionButton = false,
                    isNfcSupported = false,
                    hideFromMyApps = null,
                    isAirfieldEnabled = false
                )
            )
            return instance
        }
    }
}
