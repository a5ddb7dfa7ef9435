// Stand-in for the kit's mob-web ad JS bridge (an ad service, not rebuilt): the object that the ad page is
// given (it offers the page no calls), and the ad controller of the screen's presenter.
package com.vk.superapp.browser.internal.bridges.js

import unnamed.MobWebAdController
import unnamed.VkUiMobWebAdView

class JsMobWebAdBridge(val presenter: VkUiMobWebAdView.Presenter) {
    private val adController = MobWebAdController()

    fun getAdController(): MobWebAdController = adController
}
