package ru.lorrevio.client.v3.ui.waves.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import ru.lorrevio.client.api.ql.type.SearchMode
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.search.WavesQlMapper
import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory
import unnamed.Clock
import unnamed.DataResult
import unnamed.GetWaveByAliasQuery
import unnamed.GraphQlApi.Companion.executeQuery
import unnamed.SearchCriteriaInput
import unnamed.SearchWaveUsersQuery
import unnamed.Wave as WaveItem
import unnamed.WaveUsersPage
import unnamed.WavesRemoteDataSource
import kotlin.time.Duration.Companion.minutes

/**
 * The title bar is centred in its box. It shows the app's search-menu string.
 */
class WavesRepository(
    private val apolloClient: ApolloClient,
    private val wavesMapper: WavesQlMapper,
    private val localDataSource: WavesLocalDataSource,
    private val remoteDataSource: WavesRemoteDataSource,
    private val clock: Clock,
) {
    /**
     * Builds the alias query with the category always present and maps the response. Nothing is
     * read from or written to the local cache here.
     */
    suspend fun fetchWavesByCategory(alias: WaveCategory): DataResult<List<WaveItem>> {
        val query = GetWaveByAliasQuery(alias = Optional.present(alias))
        return apolloClient.executeQuery(query) { data ->
            wavesMapper.mapWaveByAlias(data)
        }
    }

    /**
     * Checks whether our currently cached wave list is older than the allowed TTL.
     *
     * If we do not have a cache timestamp yet, this defaults to stale so
     * the first load always fetches fresh data from the remote source.
     *
     * @return `true` when a refresh from the remote source should be triggered.
     */
    private suspend fun isSearchWavesStale(): Boolean {
        // No cache timestamp means we must load remote data at least once.
        val lastUpdated = localDataSource.getLastUpdated() ?: return true
        // Compute elapsed time between "now" and cache write time.
        val age = clock.now() - lastUpdated
        // Cache is stale only when age is strictly greater than configured TTL.
        return age > CACHE_TTL
    }

    /**
     * Main read stream for waves UI.
     *
     * Logic:
     * 1) Check TTL/freshness.
     * 2) If stale, refresh cache from remote.
     * 3) Always emit latest cached list.
     *
     * @return flow with waves from local cache.
     */
    fun observeSearchWaves(): Flow<List<WaveItem>> = flow {
        // Refresh only when TTL is expired or no cache timestamp exists.
        if (isSearchWavesStale()) {
            // The refresh result is ignored. On a remote error the flow still falls through to the
            // cache, so the screen gets the old list, or whatever the local source emits when
            // empty.
            refreshSearchWaves()
        }
        // Then continue with cache observation so screen gets up-to-date source of truth.
        emitAll(localDataSource.observe().distinctUntilChanged())
    }

    /**
     * Fetches waves from the remote source and overwrites local cache on success.
     *
     * On successful remote response:
     * - local cache is replaced;
     * - cache timestamp is updated to current time.
     *
     * @return success when cache refresh completed, or remote error.
     */
    suspend fun refreshSearchWaves(): DataResult<Unit> {
        // On error the cache and its timestamp stay untouched. The next observer therefore still
        // sees stale data and retries the fetch.
        return when (val result = remoteDataSource.fetchWaves()) {
            // Replace old cached list and persist refresh time as a single local write.
            is DataResult.SuccessResult -> {
                // A success with null data still replaces the cache with an empty list and resets
                // the TTL clock.
                localDataSource.replaceWaves(result.data.orEmpty(), clock.now())
                DataResult.SuccessResult(Unit)
            }

            is DataResult.ErrorResult -> DataResult.ErrorResult(result.apiError)
        }
    }

    /**
     * A null cursor becomes an absent argument, so the field is left out of the request rather
     * than sent as null.
     */
    suspend fun fetchWaveUsers(
        waveId: Int,
        criteria: SearchCriteriaInput,
        mode: SearchMode,
        cursor: String? = null
    ): DataResult<WaveUsersPage> {
        val query = SearchWaveUsersQuery(
            waveId = waveId,
            criteria = criteria,
            mode = mode,
            cursor = Optional.presentIfNotNull(cursor),
        )

        return apolloClient.executeQuery(query) { data ->
            wavesMapper.mapUsers(data)
        }
    }

    /**
     * 15 minutes gives 900000. An age of exactly 900000 still counts as fresh.
     */
    private companion object {
        // Cache lifetime in milliseconds.
        val CACHE_TTL = 15.minutes.inWholeMilliseconds
    }
}
