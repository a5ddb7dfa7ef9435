/*
 * Builds the ad source for a placement from a list of allowed source types. One type yields a
 * single source, while several types yield an AdsAggregator that gets an order strategy built from
 * the same types in list order and one registered source per type. Yandex and AdFox types (native
 * and banner) are constructed here directly. Every other type is handed to a factory taken from
 * ProprietarySoftInformation when the class is constructed. createAdsSource is the entry point and
 * calls createSource once for each type.
 */
package ru.lorrevio.client.v2.controlles.advertising

import android.content.Context
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import javax.inject.Inject
import ru.lorrevio.client.store.ProprietarySoftInformation
import ru.lorrevio.client.v2.domain.social.advertising.AdsAggregator
import ru.lorrevio.client.v2.domain.social.advertising.CustomAdsOrderStrategy
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.ProprietaryAdSourceFactory
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.yandex.AdFoxBannerSource
import ru.lorrevio.client.v2.domain.social.advertising.yandex.AdFoxSource
import ru.lorrevio.client.v2.domain.social.advertising.yandex.YandexAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.yandex.YandexBannerSource

class AdSourceFactory @Inject constructor(
    private val context: Context,
    proprietarySoftInformation: ProprietarySoftInformation
) {

    /**
     * Fetched once at construction and reused for every source type that createSource does not
     * build itself.
     */
    private val proprietaryAdSourceFactory: ProprietaryAdSourceFactory = proprietarySoftInformation.getProprietaryAdSourceFactory()

    /**
     * The four direct branches always construct a new object, so a null result can only come from
     * the delegate factory.
     */
    fun createSource(placementType: PlacementType, sourceType: SourceType): IAdsSource? {
        return when (sourceType) {
            // YandexAdsSource is abstract and no native Yandex placement is configured: a source that
            // names no placement (ads are a plain stand-in here).
            SourceType.YANDEX -> object : YandexAdsSource(context, placementType) {
                override fun getType() = SourceType.YANDEX
                override fun getPlacementId(context: Context, placementType: PlacementType): String? = null
                override fun buildAdConfig(placementId: String?) = NativeAdRequestConfiguration.Builder(placementId).build()
            }
            SourceType.ADFOX -> AdFoxSource(context, placementType)
            SourceType.YANDEX_BANNER -> YandexBannerSource(context, placementType)
            SourceType.ADFOX_BANNER -> AdFoxBannerSource(context, placementType)

            else -> proprietaryAdSourceFactory.createAdsSource(placementType, sourceType)
        }
    }

    fun createAdsSource(placementType: PlacementType, availableSourceTypes: List<SourceType>?): IAdsSource? {
        // A null or empty list gives null, meaning the placement has no ad source.
        return if (!availableSourceTypes.isNullOrEmpty()) {
            // For example, [YANDEX, ADFOX] builds an aggregator holding two sources, while [ADFOX]
            // returns an AdFoxSource directly with no aggregator around it.
            if (availableSourceTypes.size > 1) {
                val adsAggregator = AdsAggregator(context, placementType, CustomAdsOrderStrategy(
                    *availableSourceTypes.toTypedArray()))
                for (source in availableSourceTypes) {
                    // createSource may return null for delegated types, and that value is
                    // registered as it is.
                    adsAggregator.registerSource(createSource(placementType, source))
                }
                adsAggregator
            } else {
                createSource(placementType, availableSourceTypes[0])
            }
        } else {
            null
        }
    }

}
