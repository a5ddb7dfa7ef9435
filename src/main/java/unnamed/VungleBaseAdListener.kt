package unnamed

import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError

/**
 * Listener for the events of a Vungle [BaseAd].
 */
interface VungleBaseAdListener : VungleAdListener2 {
    override fun onAdClicked(baseAd: BaseAd)
    override fun onAdStart(baseAd: BaseAd)

    /**
     * Callback when the ad finishes.
     */
    override fun onAdEnd(baseAd: BaseAd)

    /**
     * Callback when an ad is loaded.
     */
    override fun onAdLoaded(baseAd: BaseAd)
    /**
     * Both failure callbacks receive the VungleError along with the ad that failed.
     */
    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError)
    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError)
    override fun onAdImpression(baseAd: BaseAd)
    override fun onAdLeftApplication(baseAd: BaseAd)
}
