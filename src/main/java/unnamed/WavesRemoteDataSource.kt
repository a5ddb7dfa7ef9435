package unnamed

import unnamed.DataResult as ApiResult
import com.apollographql.apollo.ApolloClient
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.search.WavesQlMapper

/**
 * The waves' remote source (WavesRepository refreshes its cache from it): fetchWaves runs the
 * search waves query and maps it.
 */
class WavesRemoteDataSource(
    private val apolloClient: ApolloClient,
    private val wavesMapper: WavesQlMapper,
) {

    /**
     * The mapper runs inside the executor on the query data. Callers get the mapped list wrapped
     * in ApiResult.
     */
    suspend fun fetchWaves(): ApiResult<List<Wave>>  {
        return with(GraphQlApi) { apolloClient.executeQuery(GetSearchWavesQuery()) { wavesMapper.mapWaves(it) } }
    }
}
