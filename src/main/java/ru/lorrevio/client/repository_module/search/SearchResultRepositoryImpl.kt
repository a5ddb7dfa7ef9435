/*
 * Loads search results page by page over GraphQL, stores them in a local search cache and exposes
 * the cached results as a flow. A refresh clears the cursor, rebuilds the query criteria from the
 * search settings and replaces the cache. Later page loads reuse the held criteria and the current
 * end cursor, and save results at the given offset. The cursor is kept both in memory and in
 * session settings; the criteria and the coordinates flag live only in this instance.
 */
package ru.lorrevio.client.repository_module.search

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos
import ru.lorrevio.client.model.api.ISearchResult
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.search.SearchBasicQlMapper
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.search.SearchFiltersValuesQlMapper
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import unnamed.DataResult as ApiResult
import unnamed.AppScopes
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.GraphQlApi
import unnamed.SearchCache
import unnamed.SearchCriteriaInput
import unnamed.SearchRepository
import unnamed.SearchResultRepository
import unnamed.SearchUsersBasicQuery
import unnamed.SearchUsersPage
import unnamed.SessionSettingsGateway
import unnamed.awaitScope
import unnamed.getWithoutNetworkProblemError
import unnamed.mapToOldFeatured

@Singleton
class SearchResultRepositoryImpl @Inject constructor(
    private val searchCache: SearchCache,
    private val sessionSettingsGateway: SessionSettingsGateway,
    private val api: Api6,
    private val scopes: AppScopes,
    private val apolloClient: ApolloClient,
    private val searchRepository: SearchRepository,
    private val criteriaMapper: SearchFiltersValuesQlMapper,
    private val searchBasicMapper: SearchBasicQlMapper,
) : SearchResultRepository {
    /**
     * Built only on a refresh or when still null, then reused by every page load; byCoordinates is
     * set at the same time.
     */
    private var criteria: SearchCriteriaInput? = null
    private var byCoordinates = false

    /**
     * Starts from the cursor saved in session settings, so a page load without a refresh first
     * continues from that stored position.
     */
    private var endCursor: String? = sessionSettingsGateway.getCursor()

    override suspend fun getSearchData(): SearchResultRepository.SearchData {
        return getSearch(0, true)
    }

    override suspend fun loadSearchPage(offset: Int): SearchResultRepository.SearchData {
        return getSearch(offset, false)
    }

    override suspend fun getFeaturedPhotos(): FeaturedPhotos {
        return api.featuredPhotos().getWithoutNetworkProblemError()
            .mapToOldFeatured()
    }

    override suspend fun clear() = searchCache.clear()

    override suspend fun hasCache() = searchCache.count() > 0

    override fun getSearch(dbOffset: Int): Flow<List<ISearchResult>> {
        return searchCache.getSearchResults(dbOffset = dbOffset)
    }

    private suspend fun getSearch(
        offset: Int,
        isRefreshing: Boolean
    ) = awaitScope(scopes.backgroundContext()) {

        // Dropping the cursor makes the query start again from the first page.
        if (isRefreshing) {
            sessionSettingsGateway.clearCursor()
            endCursor = null
        }

        // If the search settings can't be loaded, this returns default data without querying or
        // touching the cache.
        val criteria = actualCriteria(isRefreshing)
            ?: return@awaitScope SearchResultRepository.SearchData.create()

        // Requests 40 results per page; a null cursor is sent as an absent argument rather than as
        // null.
        val params = SearchUsersBasicQuery(
            criteria,
            Optional.presentIfNotNull(endCursor),
            40,
        )

        val result = with(GraphQlApi) {
            apolloClient.executeQuery(
                params,
                transformation = searchBasicMapper::mapUsers
            )
        }

        when (result) {
            is ApiResult.ErrorResult ->
                // error type 1899 means the search filters were not accepted
                if (result.apiError?.type == 1899) {
                    SearchResultRepository.SearchData.fromState(SearchLoadingState.ERROR_FILTERS)
                } else {
                    // Any other error gives default data, and the cache and cursor stay as they
                    // were.
                    SearchResultRepository.SearchData.create()
                }

            is ApiResult.SuccessResult -> {
                val searchUsersPage = result.data
                    ?: return@awaitScope SearchResultRepository.SearchData.create()

                savePage(searchUsersPage, offset, isRefreshing)

                // The coordinates flag is reported only on a refresh and is null for later pages.
                SearchResultRepository.SearchData(
                    loadingState = SearchLoadingState.SUCCESS,
                    hasNextPage = searchUsersPage.hasNextPage,
                    coordinatesSearch = if (isRefreshing) byCoordinates else null
                )
            }
        }
    }

    private suspend fun actualCriteria(forceUpdate: Boolean): SearchCriteriaInput? {
        if (forceUpdate || criteria == null) {
            val result = searchRepository.getSearchSettings()

            if (result is ApiResult.ErrorResult) {
                return null
            } else {
                // A success with null data sets the flag to false and passes null values to the
                // mapper.
                byCoordinates = (result as ApiResult.SuccessResult).data?.byCoordinates ?: false
                criteria = criteriaMapper.toGqlDto(values = result.data)
            }
        }
        return criteria
    }

    private suspend fun savePage(
        searchUsersPage: SearchUsersPage,
        offset: Int,
        isRefreshing: Boolean
    ) {
        // Tags the saved results by search mode, based on the flag from the last settings load.
        val placeCode =
            if (byCoordinates) PlaceCode.SEARCH_COORDS else PlaceCode.SEARCH_ACTIVE

        if (isRefreshing) {
            // A refresh replaces everything cached, while a later page is saved at its offset.
            searchCache.clearAndSaveAll(searchUsersPage, placeCode.placeCodeValue)
        } else {
            searchCache.save(searchUsersPage, offset, placeCode.placeCodeValue)
        }

        // A present cursor is persisted for the next page. An absent one clears the stored cursor
        // and the in-memory one, so the next load goes out with no cursor.
        val cursor = searchUsersPage.endCursor
        if (cursor != null) {
            sessionSettingsGateway.saveCursor(cursor)
        }
        endCursor = cursor

        if (searchUsersPage.endCursor == null) {
            sessionSettingsGateway.clearCursor()
        }
    }
}
