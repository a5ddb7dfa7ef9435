package unnamed

import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError

/**
 * Redeclares each BaseAdListener callback without a body, so every implementer must override all
 * of them.
 */
interface VungleAdListener3 : BaseAdListener {
    override fun onAdStart(baseAd: BaseAd)

    /**
     * When the ad's presentation has impressed
     *
     * @param baseAd Base ad
     */
    override fun onAdImpression(baseAd: BaseAd)

    /**
     * When the ad's presentation has been clicked by user
     *
     * @param baseAd Base ad
     */
    override fun onAdClicked(baseAd: BaseAd)

    /**
     * When the ad's presentation has been left by user
     *
     * @param baseAd Base ad
     */
    override fun onAdLeftApplication(baseAd: BaseAd)

    /**
     * When the ad's presentation has been finished
     *
     * @param baseAd Base ad
     */
    override fun onAdEnd(baseAd: BaseAd)

    /**
     * When the ad has been loaded
     *
     * @param baseAd Base ad
     */
    override fun onAdLoaded(baseAd: BaseAd)

    /**
     * When the ad has been fail to play
     *
     * @param baseAd Base ad
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError)

    /**
     * When the ad has been fail to load
     *
     * @param baseAd Base ad
     */
    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError)
}
