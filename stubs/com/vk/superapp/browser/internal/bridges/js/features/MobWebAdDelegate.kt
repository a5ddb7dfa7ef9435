// Stand-in for the kit's mob-web ad delegate of the JS bridge (an ad service, not rebuilt): it has no ad
// server, so nothing is preloaded and there is nothing to release.
package com.vk.superapp.browser.internal.bridges.js.features

import androidx.fragment.app.Fragment
import com.vk.superapp.advertisement.AdvertisementControllerImpl
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import unnamed.AdvertisementController

internal class MobWebAdDelegate(
    private val bridge: JsVkBrowserCoreBridge,
    private val callback: AdsPresenterCallback,
    private val fragmentProvider: (String) -> Fragment?,
) : AdvertisementController.MobWebAdvertisementCallback {
    private var analytics: AdvertisementControllerImpl.Analytics? = null

    fun setAnalytics(analytics: AdvertisementControllerImpl.Analytics) {
        this.analytics = analytics
    }

    fun preload() {
    }

    fun release() {
        analytics = null
    }
}
