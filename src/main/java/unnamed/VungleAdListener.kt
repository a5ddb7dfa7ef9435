package unnamed

import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError

/**
 * Redeclares each BaseAdListener callback without a body, so all eight are abstract here and every
 * implementer must override them, even ones the parent may implement.
 */
public interface VungleAdListener : BaseAdListener {

    /**
     * Called when the ad has loaded.
     */

    override fun onAdLoaded(baseAd: BaseAd)

    /*
    * Called when the ad failed to load.
    * */

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError)

    /*
    * Called when the ad could not be played.
    * */

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError)

    /**
     * Called when the ad starts playing.
     */

    override fun onAdStart(baseAd: BaseAd)

    /**
     * Called when the ad ends.
     */

    override fun onAdEnd(baseAd: BaseAd)

    /**
     * Called when an impression of the ad is recorded.
     */

    override fun onAdImpression(baseAd: BaseAd)

    /**
     * Called when the user clicks on the ad.
     */

    override fun onAdClicked(baseAd: BaseAd)

    /**
     * Called when the ad takes the user out of the application.
     */

    override fun onAdLeftApplication(baseAd: BaseAd)
}
