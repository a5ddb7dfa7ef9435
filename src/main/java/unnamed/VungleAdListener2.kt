/*
 * Redeclares all eight BaseAdListener callbacks without bodies, so each implementer must define
 * every one; the two failure callbacks also receive a VungleError.
 */
package unnamed

import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError

interface VungleAdListener2: BaseAdListener {
    override fun onAdLoaded(baseAd: BaseAd)
    override fun onAdStart(baseAd: BaseAd)
    override fun onAdImpression(baseAd: BaseAd)
    override fun onAdEnd(baseAd: BaseAd)
    override fun onAdClicked(baseAd: BaseAd)
    override fun onAdLeftApplication(baseAd: BaseAd)
    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError)
    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError)
}
