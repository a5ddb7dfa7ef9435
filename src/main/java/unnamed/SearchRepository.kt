package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos
import ru.lorrevio.client.model.api.ISearchResult
import ru.lorrevio.client.repository_module.search.SearchLoadingState
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v3.ui.filterssearch.domain.SearchFiltersForm

interface SearchRepository : DataSource {

    fun getSearch(dbOffset: Int = 0): Flow<List<ISearchResult>>

    suspend fun loadSearchPage(offset: Int): SearchData

    suspend fun getFeaturedPhotos(): FeaturedPhotos

    suspend fun clear()

    suspend fun getSearchData(): SearchData

    /** The filters form (fields, variants and labels) together with the current values. */
    suspend fun getSearchFilters(): DataResult<SearchFiltersForm>

    /** The saved search filter values. */
    suspend fun getSearchSettings(): DataResult<SearchFiltersValues>

    suspend fun saveSearchSettings(values: SearchFiltersValues): DataResult<IApiData>

    /** Called when the filters screen opens; the results are reloaded after it closes. */
    fun onFiltersScreenOpened()

    /** True when the held results no longer match the search settings (the search screen reloads). */
    fun isInvalidated(): Boolean

    /** True when the search settings changed since the last load (the wave search reloads). */
    fun isSearchChanged(): Boolean

    /** Drops the held results so the next load starts over (after the filters were normalized). */
    fun resetSearch()

    /** Applies the search parameters a link carries (a deep link's url search parameter). */
    suspend fun applyUrlSearchParameter(params: String)

    /**
     * Only state is required; canLoadMore and isLocationDependedResponse stay null when not
     * reported.
     */
    data class SearchData constructor(
        val state: SearchLoadingState,
        val canLoadMore: Boolean? = null,
        val isLocationDependedResponse: Boolean? = null
    ) {
        companion object {

            /**
             * A missing state is treated as ERROR rather than left unknown.
             */
            fun create(state: SearchLoadingState? = null) = SearchData(state ?: SearchLoadingState.ERROR)
        }
    }
}
