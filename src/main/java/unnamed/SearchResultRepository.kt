package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos
import ru.lorrevio.client.model.api.ISearchResult
import ru.lorrevio.client.repository_module.search.SearchLoadingState

/**
 * The result half of the search: the cached result pages and their loading. The filters half is
 * SearchRepository's.
 */
interface SearchResultRepository : DataSource {

    fun getSearch(dbOffset: Int = 0): Flow<List<ISearchResult>>

    /** Reloads from the first page, replacing the cached results. */
    suspend fun getSearchData(): SearchData

    suspend fun loadSearchPage(offset: Int): SearchData

    suspend fun getFeaturedPhotos(): FeaturedPhotos

    suspend fun clear()

    /**
     * hasNextPage and coordinatesSearch stay null when not reported; coordinatesSearch is reported
     * only on a refresh.
     */
    data class SearchData(
        val loadingState: SearchLoadingState,
        val hasNextPage: Boolean? = null,
        val coordinatesSearch: Boolean? = null,
    ) {
        companion object {

            /** A load that gave no data is an error. */
            fun create() = SearchData(SearchLoadingState.ERROR)

            fun fromState(state: SearchLoadingState) = SearchData(state)
        }
    }
}
