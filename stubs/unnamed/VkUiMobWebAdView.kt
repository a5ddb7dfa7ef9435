// Stand-in for the kit's mob-web ad screen contract (an ad service, not rebuilt): what the mob-web ad
// presenter asks of its screen, and what the screen asks of the presenter about the loaded ad.
package unnamed

interface VkUiMobWebAdView {
    /** Lets the user close the shown ad. */
    fun showCloseButton()

    interface Presenter {
        fun hasLoadedAd(): Boolean

        /** The loaded ad's address and info, or null without one. */
        fun getAdParams(): AdParams?

        /** The loaded ad's info for analytics, or null without one. */
        fun getAnalyticsInfo(): AdInfo?

        fun onAdShown(adInfo: AdInfo)

        fun clearAd()

        fun onViewHidden()

        fun onViewRestored()
    }

    class AdParams(private val url: String, private val adInfo: AdInfo) {
        fun getUrl(): String = url

        fun getAdInfo(): AdInfo = adInfo
    }

    class AdInfo(private val adId: String, private val adFormat: String, private val adSource: String) {
        fun getAdId(): String = adId

        fun getAdFormat(): String = adFormat

        fun getAdSource(): String = adSource
    }
}
