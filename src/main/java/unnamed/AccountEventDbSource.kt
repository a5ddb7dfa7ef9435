/*
 * Declares a suspend-based store of account events kept per AccountEventGroup, with a Flow for
 * watching one group's list. The save, count and read calls take a group, while clear and the
 * three mark calls take none.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent

/**
 * The stored account events, by group.
 */
interface AccountEventDbSource {
    suspend fun save(accountEvents: List<IAccountEvent>, group: AccountEventGroup)

    suspend fun clearAndSave(accountEvents: List<IAccountEvent>, group: AccountEventGroup)

    suspend fun count(group: AccountEventGroup): Int

    fun getAccountEventsFlow(group: AccountEventGroup): Flow<List<IAccountEvent>>

    suspend fun clear()

    suspend fun markMatchedByUser(userId: Long)

    suspend fun markLiked(photoId: Long, liked: Boolean)

    suspend fun markMatched(photoId: Long)
}
