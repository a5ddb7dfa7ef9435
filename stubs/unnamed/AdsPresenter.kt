// Stand-in for the kit's ad side of the mini-app browser's presenter (an ad service, not rebuilt): the open
// app, its ad settings and the screen's banner.
package unnamed

import com.vk.superapp.api.dto.app.WebAdConfig
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge

interface AdsPresenter {
    /** The mini app's screen, or null when none is shown. */
    val view: View?

    fun getAppId(): Long

    /** The open mini app, or null before it is loaded. */
    fun getApp(): App?

    interface App {
        fun getAdConfig(): WebAdConfig?
    }

    interface View : JsVkBrowserBridge.BrowserView {
        /** The screen's banner, or null when it has none. */
        val bannerAd: BannerAd?
    }

    interface BannerAd {
        val isCurrentBannerAdShowing: Boolean

        fun hideBannerAdView()
    }
}
