/*
 * Fetches pages of users for a wave category, stores them through WaveSearchResultDbSource and
 * returns a WaveUsersState for the UI, which reads the stored rows through observeUsers. A refresh
 * resolves the wave, builds fresh criteria from search settings and tries strict search before
 * weak search. Weak and next-page loads reuse the wave and alias already held in paginationState.
 * Next-page loads also reuse the cached criteria and the cursor saved by earlier pages, so they
 * depend on a prior refresh or weak load.
 */
package ru.lorrevio.client.v3.ui.waves.domain

import ru.lorrevio.client.api.ql.type.SearchMode
import ru.lorrevio.client.model.api.ISearchResult
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.search.SearchFiltersValuesQlMapper
import ru.lorrevio.client.v3.ui.waves.data.WaveSearchResultDbSource
import ru.lorrevio.client.v3.ui.waves.data.WavesRepository
import unnamed.DataResult
import unnamed.PaginationState
import unnamed.SearchCriteriaInput
import unnamed.SearchRepository
import unnamed.SessionSettingsGateway
import unnamed.User
import unnamed.WaveUsersPage
import unnamed.WaveUsersState
import kotlinx.coroutines.flow.Flow

/**
 * Business logic for wave user pages.
 */
class WaveUsersInteractor(
    private val wavesRepository: WavesRepository,
    private val searchResultDbSource: WaveSearchResultDbSource,
    private val searchRepository: SearchRepository,
    private val criteriaMapper: SearchFiltersValuesQlMapper,
    private val sessionSettings: SessionSettingsGateway,
) {
    /**
     * Shared by all load methods: refresh and weak loads set the wave and alias here, and each
     * successful page stores the cursor that the next-page load sends.
     */
    private val paginationState = PaginationState()
    /**
     * Set on every criteria build; next-page loads reuse it so paging keeps the same filters, and
     * clearCache resets it to null.
     */
    private var cachedCriteria: SearchCriteriaInput? = null
    /**
     * Returned when no wave resolves or a fetch returns an error.
     */
    val defaultState: WaveUsersState = WaveUsersState(isLoaded = false)

    fun observeUsers(alias: String): Flow<List<ISearchResult>> =
        searchResultDbSource.observeByAlias(alias)

    /**
     * A strict-mode error returns defaultState without trying weak mode. Weak mode is used only
     * when strict mode succeeds with a null or empty user list; that case also sets the
     * needsRefresh flag.
     */
    suspend fun refreshWaveCategoryUsers(
        category: WaveCategory,
    ): WaveUsersState {
        val waveId = resolveWaveId(category) ?: return defaultState
        val alias = category.value
        val criteria = buildCriteria(forceRefresh = true)
        // Runs before any fetch, so stored results for every wave are cleared once the filters
        // differ from those last saved in session settings.
        invalidateAllWavesIfFiltersChanged(criteria)

        paginationState.setWave(waveId, alias)

        val strictResult = wavesRepository.fetchWaveUsers(
            waveId = waveId,
            criteria = criteria,
            mode = SearchMode.strict,
        )
        if (strictResult is DataResult.ErrorResult) {
            return defaultState
        }

        // This cast is safe because the error case has already returned.
        val success = strictResult as DataResult.SuccessResult
        val users = success.data?.users
        if (!users.isNullOrEmpty()) {
            return handlePage(strictResult) { items ->
                searchResultDbSource.replaceEntities(waveId, alias, items)
            }
        }

        paginationState.setNeedsRefresh(true)

        val weakResult = wavesRepository.fetchWaveUsers(
            waveId = waveId,
            criteria = criteria,
            mode = SearchMode.weak,
        )
        return handlePage(weakResult) { items ->
            searchResultDbSource.replaceEntities(waveId, alias, items)
        }
    }

    suspend fun loadWeakWaveCategoryUsers(
        category: WaveCategory,
    ): WaveUsersState {
        // Prefers the wave stored by an earlier call, so the category is only resolved when
        // paginationState has no wave.
        val waveId = paginationState.waveId
            ?: resolveWaveId(category)
            ?: return defaultState
        val alias = paginationState.alias ?: category.value
        val criteria = buildCriteria(forceRefresh = true)

        paginationState.setWave(waveId, alias)
        // Clears the flag that a refresh sets when strict search returned no users.
        paginationState.setNeedsRefresh(false)

        val result = wavesRepository.fetchWaveUsers(
            waveId = waveId,
            criteria = criteria,
            mode = SearchMode.weak,
        )
        return handlePage(result) { items ->
            searchResultDbSource.replaceEntities(waveId, alias, items)
        }
    }

    /**
     * Inserts at the given offset instead of replacing stored rows. It sends the stored mode and
     * cursor, and it builds new criteria only when none are cached.
     */
    suspend fun loadNextPageWaveCategoryUsers(
        category: WaveCategory,
        offset: Int,
    ): WaveUsersState {
        val waveId = paginationState.waveId
            ?: resolveWaveId(category)
            ?: return defaultState
        val alias = paginationState.alias ?: category.value
        val criteria = buildCriteria(forceRefresh = false)

        val result = wavesRepository.fetchWaveUsers(
            waveId = waveId,
            criteria = criteria,
            mode = paginationState.searchMode,
            cursor = paginationState.cursor,
        )
        return handlePage(result) { items ->
            searchResultDbSource.insertEntities(waveId, alias, items, offset)
        }
    }

    /**
     * Leaves paginationState unchanged; only the criteria cache and the stored rows are cleared.
     */
    suspend fun clearCache() {
        cachedCriteria = null
        searchResultDbSource.clearAll()
    }

    private suspend fun resolveWaveId(category: WaveCategory): Int? {
        // Uses the first wave in the category; null data, an empty list or an error all give null.
        return when (val result = wavesRepository.fetchWavesByCategory(category)) {
            is DataResult.SuccessResult -> result.data?.firstOrNull()?.id
            is DataResult.ErrorResult -> null
        }
    }

    private suspend fun buildCriteria(forceRefresh: Boolean): SearchCriteriaInput {
        if (!forceRefresh) {
            cachedCriteria?.let { return it }
        }

        // If loading the settings fails, the mapper receives null.
        val filters = when (val filterResult = searchRepository.getSearchSettings()) {
            is DataResult.SuccessResult -> filterResult.data
            is DataResult.ErrorResult -> null
        }
        val criteria = criteriaMapper.toGqlDto(filters)
        cachedCriteria = criteria
        return criteria
    }

    private suspend fun handlePage(
        result: DataResult<WaveUsersPage>,
        block: suspend (List<User>) -> Unit,
    ): WaveUsersState {
        return when (result) {
            is DataResult.SuccessResult -> {
                val page = result.data
                // A null page or null users gives an empty list, and the block still runs, so a
                // replacing block clears that wave's rows.
                val users = page?.users.orEmpty()
                block(users)
                paginationState.updateCursor(page?.endCursor)
                page.toUiState()
            }

            is DataResult.ErrorResult -> defaultState
        }
    }

    private suspend fun invalidateAllWavesIfFiltersChanged(criteria: SearchCriteriaInput) {
        // The string form of the criteria is the comparison key.
        val criteriaKey = criteria.toString()
        if (criteriaKey != sessionSettings.getLastCriteria()) {
            searchResultDbSource.clearAll()
            sessionSettings.setLastCriteria(criteriaKey)
        }
    }


    /**
     * isStrictSearch is true only in strict mode when hasNextPage is not true. For example,
     * hasNextPage false or null gives true, and hasNextPage true gives false.
     */
    private fun WaveUsersPage?.toUiState(): WaveUsersState = WaveUsersState(
        isLoaded = true,
        hasNextPage = this?.hasNextPage == true,
        isEmpty = paginationState.isEmptyResult,
        isStrictSearch = paginationState.searchMode == SearchMode.strict &&
            this?.hasNextPage != true,
    )
}
