package ru.lorrevio.client.v2.domain.social.advertising

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * CustomAdsOrderStrategy, as AdSourceFactory builds it for an aggregator of several sources: the
 * loaded source of the earliest listed type gives the ad, any loaded source stands in when none of
 * the listed types has ads, and sources with nothing loaded are never asked.
 */
class CustomAdsOrderStrategyTest {

    private class Ad : IAd {
        override fun getType(): AdType = AdType.NATIVE
    }

    private class Source(private val sourceType: SourceType, private val ad: IAd?) : IAdsSource {
        override fun loadAds(callback: OnAdsLoadListener?) {}
        override fun hasLoadedAds(): Boolean = ad != null
        override fun destroyed(): Boolean = false
        override fun getNextAd(): IAd? = ad ?: throw AssertionError("asked a source with no ads")
        override fun getType(): SourceType = sourceType
    }

    @Test
    fun earliestListedLoadedTypeWinsThenAnyLoadedSource() {
        val admobAd = Ad()
        val yandexAd = Ad()
        val adfoxAd = Ad()
        val sources = listOf<IAdsSource>(
            Source(SourceType.ADMOB_NATIVE, admobAd),
            Source(SourceType.ADFOX, null),
            Source(SourceType.YANDEX, yandexAd),
        )
        val strategy = CustomAdsOrderStrategy(SourceType.ADFOX, SourceType.YANDEX, SourceType.ADMOB_NATIVE)

        assertSame(yandexAd, strategy.getNextAd(PlacementType.SEARCH, sources))

        val unlisted = listOf<IAdsSource>(Source(SourceType.FACEBOOK, null), Source(SourceType.ADFOX, adfoxAd))
        assertSame(adfoxAd, CustomAdsOrderStrategy(SourceType.YANDEX).getNextAd(PlacementType.SEARCH, unlisted))

        assertNull(strategy.getNextAd(PlacementType.SEARCH, listOf<IAdsSource>(Source(SourceType.YANDEX, null))))
    }
}
