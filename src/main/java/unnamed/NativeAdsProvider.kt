/*
 * Declares how to build a native ad view in a container for a source, placement and ad type, and
 * how to get a placement's ad loader.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.v2.domain.social.advertising.NativeAdType
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType

interface NativeAdsProvider {

    fun createAdView(
        container: ViewGroup,
        adsSourceType: SourceType,
        placementType: PlacementType,
        adType: NativeAdType
    ): View

    fun getAdLoader(placementType: PlacementType): AdLoader

}
