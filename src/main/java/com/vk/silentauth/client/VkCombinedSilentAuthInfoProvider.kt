/*
 * Passes each call on to a fixed list of providers and merges what they return. Setters and
 * invalidate reach every provider in list order, and hasInfo is true once any provider reports
 * info. Fetches run one after another and share a single timeout budget.
 */
package com.vk.silentauth.client

import android.os.SystemClock
import com.vk.silentauth.SilentAuthInfo
import unnamed.ExtendAccessTokenDataItem
import kotlin.math.max

internal class VkCombinedSilentAuthInfoProvider(private val providers: List<SilentAuthInfoProvider>) : SilentAuthInfoProvider {

    /**
     * Built once at construction from each provider's combinedInfo, in list order.
     */
    override var combinedInfo: CombinedInfo = CombinedInfo.ListCombinedInfo(
        providers.map { it.combinedInfo }
    )

    fun forEachProvider(f: (SilentAuthInfoProvider) -> Unit) {
        for (provider in providers) {
            f(provider)
        }
    }

    override fun extendAccessTokenData(extendAccessTokenDataItems: List<ExtendAccessTokenDataItem>) = forEachProvider {
        it.extendAccessTokenData(extendAccessTokenDataItems)
    }

    override fun setApiVersion(apiVersion: String) = forEachProvider {
        it.setApiVersion(apiVersion)
    }

    override fun setMode(mode: Int) = forEachProvider {
        it.setMode(mode)
    }

    /**
     * Each provider gets whatever time is left. For example, with a timeout of 1000 ms where the
     * first provider takes 700, the second gets 300. Once the budget is spent, later providers get
     * 0 rather than a negative value.
     */
    override fun fetchSilentAuthInfo(timeout: Long): List<SilentAuthInfo> {
        val start = SystemClock.elapsedRealtime()
        val silentAuthInfoList = mutableListOf<SilentAuthInfo>()
        for (p in providers) {
            silentAuthInfoList.addAll(
                p.fetchSilentAuthInfo(
                    max(
                        0,
                        timeout - (SystemClock.elapsedRealtime() - start)
                    )
                )
            )
        }
        return silentAuthInfoList
    }

    override fun invalidate() = forEachProvider {
        it.invalidate()
    }

    override val cacheAge get() = super.cacheAge

    override fun hasInfo() = providers.any { it.hasInfo() }
}
