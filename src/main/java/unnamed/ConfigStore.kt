/*
 * Declares the suspending profile calls: changing and reading the email, starting a compatibility
 * check, fetching another user's profile or a GraphQL profile, and the user's place in search.
 * Each returns a DataResult, except compatibilityCheckInitiate, which returns a Result4.
 */
package unnamed

import ru.lorrevio.client.model.api.graphql.IGraphQlProfile
import ru.lorrevio.client.model.api.graphql.call.IOpponentProfile
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch
import ru.lorrevio.client.v2.network.api.data.IProfileEmail

/**
 * The own and other users' profile requests, as suspending calls (ProfileRepositoryImpl).
 */
interface ConfigStore {

    suspend fun changeEmail(newEmail: String, password: String): DataResult<IApiData>

    suspend fun compatibilityCheckInitiate(targetId: Long): Result4<DefaultInstanceHolder>

    suspend fun getOpponentProfile(userId: String): DataResult<IOpponentProfile>

    suspend fun getProfileEmail(ignoreApiErrors: Boolean = false): DataResult<IProfileEmail>

    suspend fun getGraphQlProfile(userId: String, hitType: Int): DataResult<IGraphQlProfile>

    suspend fun getPlaceInSearchSus(): DataResult<IPlaceInSearch>
}
