// Stand-in for the kit's mob-web ad presenter (an ad service, not rebuilt): with no ad server no ad is ever
// loaded, so it has no ad to give, show or clear.
package com.vk.superapp.browser.internal.delegates.presenters

import unnamed.VkUiDataProvider
import unnamed.VkUiMobWebAdView

class VkUiMobWebAdPresenter(val view: VkUiMobWebAdView, dataProvider: VkUiDataProvider) :
    VkUiPresenter(dataProvider), VkUiMobWebAdView.Presenter {

    override fun hasLoadedAd(): Boolean = false

    override fun getAdParams(): VkUiMobWebAdView.AdParams? = null

    override fun getAnalyticsInfo(): VkUiMobWebAdView.AdInfo? = null

    override fun onAdShown(adInfo: VkUiMobWebAdView.AdInfo) {
    }

    override fun clearAd() {
    }

    override fun onViewHidden() {
    }

    override fun onViewRestored() {
    }
}
