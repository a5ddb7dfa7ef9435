/*
 * Supplies AdFox native ads through the Yandex ads source. It picks a placement id string resource
 * for each screen type, and builds request configurations that load images automatically and carry
 * parameters from AdFoxConfig.
 */
package ru.lorrevio.client.v2.domain.social.advertising.yandex

import android.content.Context
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import java.util.HashMap
import ru.mail.love.R
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType

class AdFoxSource constructor(
    context: Context,
    placementType: PlacementType
) : YandexAdsSource(context, placementType) {

    /**
     * Built once per instance from this source's type and placement, then reused by every request
     * configuration.
     */
    private val adParameters: HashMap<String, String> =
        AdFoxConfig(getType(), placementType).adParameters

    override fun getLogTag(): String {
        // The hash code keeps apart log lines from several sources that share a placement.
        return "[ADS][$placementType][${hashCode()}]"
    }

    override fun getType(): SourceType {
        return SourceType.ADFOX
    }

    override fun getPlacementId(context: Context, type: PlacementType): String? {
        // Any type not listed here has no AdFox placement and yields null. VISITORS uses the
        // hitlist resource.
        return when (type) {
            PlacementType.ENCOUNTERS -> context.getString(R.string.adfox_native_encounters)
            PlacementType.STREAM -> context.getString(R.string.adfox_native_stream)
            PlacementType.PHOTO_VIEWER -> context.getString(R.string.adfox_native_photoviewer)
            PlacementType.SEARCH -> context.getString(R.string.adfox_native_search)
            PlacementType.VISITORS -> context.getString(R.string.adfox_native_hitlist)
            PlacementType.CONTACTS -> context.getString(R.string.adfox_native_contacts)
            else -> null
        }
    }

    override fun buildAdConfig(placementId: String): NativeAdRequestConfiguration {
        return NativeAdRequestConfiguration.Builder(placementId)
            .setShouldLoadImagesAutomatically(true)
            .setParameters(adParameters)
            .build()
    }
}
