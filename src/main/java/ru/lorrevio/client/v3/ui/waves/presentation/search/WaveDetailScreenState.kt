/*
 * Holds one immutable snapshot of the wave detail screen: the wave, the geo check result, promo
 * items, search loading state and list-footer flags. Being a data class, it is normally changed by
 * copying with new values.
 */
package ru.lorrevio.client.v3.ui.waves.presentation.search

import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.repository_module.search.SearchLoadingState
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel
import unnamed.CachedItemsProvider
import unnamed.SearchResultItem

data class WaveDetailScreenState(
    val wave: WaveCardUiModel?,
    val geoRestrictions: GeoRestrictionsCheckInteractor.Resolution,
    val promoItems: CachedItemsProvider<SearchResultItem>,
    val loadingState: SearchLoadingState,
    val isRefreshingByPullToRefresh: Boolean,
    val canLoadMore: Boolean,
    val showSearchEmptyDivider: Boolean,
    val showSearchFinishedItem: Boolean
) {
    companion object {
        /**
         * Starts out loading, with no wave, an UNKNOWN geo result and every flag false. Only the
         * promo provider comes from the caller.
         */
        fun initial(promoItems: CachedItemsProvider<SearchResultItem>): WaveDetailScreenState {
            return WaveDetailScreenState(
                wave = null,
                geoRestrictions = GeoRestrictionsCheckInteractor.Resolution.UNKNOWN,
                promoItems = promoItems,
                loadingState = SearchLoadingState.LOADING,
                isRefreshingByPullToRefresh = false,
                canLoadMore = false,
                showSearchEmptyDivider = false,
                showSearchFinishedItem = false,
            )
        }
    }
}
