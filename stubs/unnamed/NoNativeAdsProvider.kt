// Stand-in for the native ad views (the ad network's renderers and NativeAdViewFactory's layouts are
// not rebuilt): an ad's place is an empty view, and its loader fills nothing.
package unnamed

import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.v2.domain.social.advertising.NativeAdType
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType

class NoNativeAdsProvider : NativeAdsProvider {

    override fun createAdView(container: ViewGroup, adsSourceType: SourceType, placementType: PlacementType, adType: NativeAdType): View =
        View(container.context)

    override fun getAdLoader(placementType: PlacementType): AdLoader = object : AdLoader {
        override fun render(context: android.content.Context, ad: TitledItem, adContainer: View?, settings: ru.lorrevio.client.v2.domain.social.advertising.AdRenderSettings?) = Unit
    }
}
