/*
 * Yandex banner source configured for AdFox: it picks a placement id from string resources and
 * sends a fixed set of AdFox parameters with every ad request. The parameter map is taken from
 * AdFoxConfig once, when the object is built, from `type` and the placement. Each buildAdRequest
 * call then reuses that same map. Logging and toString both report the simple class name.
 */
package ru.lorrevio.client.v2.domain.social.advertising.yandex

import android.content.Context

import com.yandex.mobile.ads.AdRequest

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType

class AdFoxBannerSource(
    context: Context,
    placementType: PlacementType,
) : YandexBannerSource(context, placementType) {
    private val adParameters: HashMap<String, String> = AdFoxConfig(type, placementType).adParameters

    override fun getType(): SourceType {
        return SourceType.ADFOX_BANNER
    }

    override fun getPlacementId(context: Context, type: PlacementType): String? {
        return when (type) {
            PlacementType.CONTACTS -> context.getString(R.string.adfox_banner_contacts)
            PlacementType.VISITORS -> context.getString(R.string.adfox_banner_hitlist)
            // STREAM has no resource of its own and reuses the contacts banner id; any unlisted
            // placement gets null.
            PlacementType.STREAM -> context.getString(R.string.adfox_banner_contacts)
            else -> null
        }
    }

    override fun buildAdRequest(): AdRequest {
        val adRequest = AdRequest.Builder()
            .withParameters(adParameters)
            .build()
        return adRequest
    }

    override fun getLogTag(): String {
        return toString()
    }

    override fun toString(): String {
        return AdFoxBannerSource::class.java.simpleName
    }
}
