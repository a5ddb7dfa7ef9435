/*
 * Base for ad objects that send no ad size with a request: getAdSizeForAdRequest yields null and
 * isValidAdSize accepts every size.
 */
package unnamed

import android.content.Context
import com.vungle.ads.internal.AdInternal

internal abstract class AbstractVungleAd(context: Context) : AdInternal(context) {

    override fun getAdSizeForAdRequest(): AdSizeSpec? {
        return null
    }

    override fun isValidAdSize(adSize: AdSizeSpec): Boolean {
        return true
    }

}
