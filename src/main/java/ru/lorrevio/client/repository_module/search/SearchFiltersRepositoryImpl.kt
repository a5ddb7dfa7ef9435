package ru.lorrevio.client.repository_module.search

import com.apollographql.apollo.ApolloClient
import dagger.Lazy
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos
import ru.lorrevio.client.model.api.ISearchResult
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.search.SearchFiltersFormQlMapper
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.search.SearchFiltersValuesQlMapper
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SearchByUrlRequest
import ru.lorrevio.client.v3.ui.filterssearch.domain.SearchFiltersForm
import unnamed.DataResult
import unnamed.GraphQlApi
import unnamed.SaveSearchFiltersMutation
import unnamed.SearchFiltersQuery2
import unnamed.SearchFiltersValues
import unnamed.SearchRepository
import unnamed.SearchResultRepository

/**
 * The search: the filters and settings over GraphQL (GetSearchFilters, SaveSearchFilters) and a
 * search link's parameters over Api6; the result pages are SearchResultRepository's.
 * SearchResultRepository reads the settings from here, so it is taken lazily.
 */
@Singleton
class SearchFiltersRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val api6: Api6,
    private val valuesMapper: SearchFiltersValuesQlMapper,
    private val formMapper: SearchFiltersFormQlMapper,
    private val results: Lazy<SearchResultRepository>,
    private val filterChange: ru.lorrevio.client.core_module.search.SearchRepository,
) : SearchRepository {

    /** Read and cleared by the search screen. */
    private val invalidated = AtomicBoolean(false)

    /** Read and cleared by the wave search screen. */
    private val searchChanged = AtomicBoolean(false)

    /** The last settings read or saved; dropped when the filters screen opens or the search resets. */
    @Volatile
    private var settings: SearchFiltersValues? = null

    override fun getSearch(dbOffset: Int): Flow<List<ISearchResult>> = results.get().getSearch(dbOffset)

    override suspend fun loadSearchPage(offset: Int): SearchRepository.SearchData =
        results.get().loadSearchPage(offset).toSearchData()

    override suspend fun getFeaturedPhotos(): FeaturedPhotos = results.get().getFeaturedPhotos()

    /** Also forgets the settings read, so a next account reads its own. */
    override suspend fun clear() {
        settings = null
        results.get().clear()
    }

    override suspend fun hasCache(): Boolean = results.get().hasCache()

    override suspend fun getSearchData(): SearchRepository.SearchData =
        results.get().getSearchData().toSearchData()

    override suspend fun getSearchFilters(): DataResult<SearchFiltersForm> =
        with(GraphQlApi) {
            apolloClient.executeQuery(SearchFiltersQuery2(), transformation = formMapper::toDomain)
        }

    override suspend fun getSearchSettings(): DataResult<SearchFiltersValues> {
        settings?.let { return DataResult.SuccessResult(it) }

        val result = with(GraphQlApi) {
            apolloClient.executeQuery(SearchFiltersQuery2(), transformation = valuesMapper::toDomain)
        }
        if (result is DataResult.SuccessResult) {
            settings = result.data
        }
        return result
    }

    override suspend fun saveSearchSettings(values: SearchFiltersValues): DataResult<IApiData> {
        val result = with(GraphQlApi) {
            apolloClient.executeMutation<SaveSearchFiltersMutation.Data, IApiData>(
                SaveSearchFiltersMutation(valuesMapper.toFilterInput(values))
            )
        }
        if (result is DataResult.SuccessResult) {
            settings = values
            markChanged()
        }
        return result
    }

    override fun onFiltersScreenOpened() {
        // The screen shows the server's values, which a search link or a normalization may have
        // changed since they were read.
        settings = null
    }

    override fun isInvalidated(): Boolean = invalidated.getAndSet(false)

    override fun isSearchChanged(): Boolean = searchChanged.getAndSet(false)

    override fun resetSearch() {
        settings = null
        markChanged()
    }

    override suspend fun applyUrlSearchParameter(params: String) {
        val request = SearchByUrlRequest().apply { urlQueryString = params }
        if (api6.search(request) is DataResult.SuccessResult) {
            settings = null
            markChanged()
        }
    }

    private fun markChanged() {
        invalidated.set(true)
        searchChanged.set(true)
        // The v2 search page reads its own change flag when it starts again.
        filterChange.setSearchFilterChangeFlag()
    }

    private fun SearchResultRepository.SearchData.toSearchData() = SearchRepository.SearchData(
        state = loadingState,
        canLoadMore = hasNextPage,
        isLocationDependedResponse = coordinatesSearch,
    )
}
