package unnamed

import android.content.Context
import android.view.View
import ru.lorrevio.client.v2.domain.social.advertising.AdRenderSettings

/**
 * What NativeAdsProvider.getAdLoader gives for a placement: it fills an ad container's views with
 * a loaded ad (DefaultAdsNativeRenderer and its type A/B variants).
 */
interface AdLoader {

    fun render(context: Context, ad: TitledItem, adContainer: View?, settings: AdRenderSettings?)
}
