/*
 * Contract for an account-events store. It exposes events per group, summaries and metadata as
 * flows, and offers suspend calls to fetch, page, refresh, clear and invalidate that data. Fetch
 * and page calls wrap their payloads in Result. loadPhotoResult reports its outcome as a
 * RefreshResult.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.model.api.graphql.account.event.IAccountCounters
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventSummary
import unnamed.Result4 as Result

interface AccountEventsRepository : DataSource {

    /**
     * Outcome of loadPhotoResult: an error, one of two limit cases each carrying a VIP flag and an
     * optional limit, or a success.
     */
    sealed class RefreshResult {
        internal data object Error : RefreshResult() {
            override fun toString(): String = "Error"
        }

        internal data class VipLimitReached(val isVip: Boolean, val limit: Int?) : RefreshResult()
        internal data class NonVipLimitReached(val isVip: Boolean, val limit: Int?) : RefreshResult()

        /**
         * Only Success is public; the other cases are internal, so callers in other modules can
         * construct only this case.
         */
        data class Success(val matched: Boolean) : RefreshResult()
    }

    val metadata: Flow<AccountEventsMetadata>

    fun invalidate()
    fun eventsFlow(group: AccountEventGroup): Flow<List<IAccountEvent>>
    val summaries: Flow<IAccountEventSummary?>

    suspend fun fetchEvents(group: AccountEventGroup): Result<AccountEventsPage>
    suspend fun fetchMetadata(group: AccountEventGroup): Result<AccountEventGroupMetadata>
    suspend fun fetchCounters(ignoreApiEvents: Boolean): IAccountCounters?

    suspend fun loadEventsPage(group: AccountEventGroup): Result<AccountEventsPage>
    suspend fun clear()
    /**
     * Leaves counters alone unless updateCounter is passed as true.
     */
    suspend fun refreshLast(group: AccountEventGroup, updateCounter: Boolean = false)
    suspend fun refreshUser(userId: Long)
    suspend fun loadPhotoResult(photoId: Long): RefreshResult
}
