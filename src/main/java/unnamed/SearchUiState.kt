package unnamed

import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.repository_module.search.SearchLoadingState
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

/**
 * What the search screen shows (SearchViewModel): the geo check, the results with their promos,
 * the loading and paging state, whether the waves search is on, a notice, and the featured photos'
 * impressions reached of their total.
 */
data class SearchUiState(
    val geoCheckResult: GeoRestrictionsCheckInteractor.Resolution,
    val results: CachedItemsProvider<SearchResultItem>,
    val loadingState: SearchLoadingState,
    val pullToRefresh: Boolean,
    val canLoadMore: Boolean,
    val wavesAvailable: Boolean,
    val notice: NoticeFormInfo? = null,
    val impressionsReached: Int = 0,
    val impressionsTotal: Int = 0
)
