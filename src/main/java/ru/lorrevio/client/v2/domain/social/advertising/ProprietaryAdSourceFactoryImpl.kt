/*
 * Builds AdMob ad sources for a placement, holding one Context that it passes to each source it
 * creates. ADMOB_NATIVE yields an AdMobAdsSource and ADMOB_BANNER an AdMobBannerSource. Every
 * other source type, the AdFox ones included, yields null, so callers must handle a missing
 * source.
 */
package ru.lorrevio.client.v2.domain.social.advertising

import android.content.Context

import ru.lorrevio.client.v2.domain.social.advertising.admob.AdMobAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.admob.AdMobBannerSource

/**
 * Реализация порождения источников
 */
class ProprietaryAdSourceFactoryImpl(
        private val context: Context
) : ProprietaryAdSourceFactory {
    override fun createAdsSource(placementType: PlacementType, sourceType: SourceType): IAdsSource? {
        return when (sourceType) {
            SourceType.ADMOB_NATIVE -> {
                val adMobAdsSource = AdMobAdsSource(context, placementType)
                adMobAdsSource
            }
            SourceType.ADMOB_BANNER -> {
                AdMobBannerSource(context, placementType)
            }
            else -> {
                null
            }
        }
    }
}
