/*
 * Saves account events received as IAccountEvent into Room through AccountEventDao and reads them
 * back by group. Each incoming event becomes two rows: an AccountEventImpl holding the event with
 * its profile embedded, and an AccountEventGroupImpl that tags the profile's encryptedId with the
 * group. Converters turns the group into the DAO's argument form for clear-and-save, count and the
 * flow query. The mark methods pass straight through to the DAO.
 */
package ru.lorrevio.client.db_module.event

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.db_module.Converters
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent

import unnamed.AccountEventDbSource

class AccountEventDbSourceImpl(private val accountEventsDao: AccountEventDao)
    : AccountEventDbSource {

    private val converters: Converters = Converters()

    /**
     * Copies every event field into the entity and uses the profile's encryptedId as the row id,
     * so rows are keyed by profile rather than by hit.
     */
    private fun convert(event: IAccountEvent): AccountEventImpl =
        with(event) {
            AccountEventImpl(
                profile.encryptedId,
                hitTimestamp,
                hitType,
                cameFrom,
                time,
                dateVerbous,
                hitTypeString,
                isNew,
                isInvisible,
                isIncognito,
                AccountEventProfileImpl(profile)
            )
        }

    private fun createGroupEntity(event: IAccountEvent, group: AccountEventGroup): AccountEventGroupImpl = AccountEventGroupImpl(event.profile.encryptedId, group)


    override suspend fun save(accountEvents: List<IAccountEvent>, group: AccountEventGroup) {
        // Both lists are mapped from the same input in the same order, so the i-th event row and
        // the i-th group row share one encryptedId.
        accountEventsDao.saveAll(
            accountEvents.map(::convert),
            accountEvents.map { createGroupEntity(it, group) }
        )
    }

    override suspend fun clearAndSave(accountEvents: List<IAccountEvent>, group: AccountEventGroup) {
        // Same two lists as save, plus the group in converted form passed alongside them.
        accountEventsDao.clearAndSave(
            accountEvents.map(::convert),
            accountEvents.map { createGroupEntity(it, group) },
            converters.fromAccountEventGroup(group)
        )
    }

    override suspend fun count(group: AccountEventGroup): Int {
        return accountEventsDao.count(converters.fromAccountEventGroup(group))
    }

    override fun getAccountEventsFlow(group: AccountEventGroup): Flow<List<IAccountEvent>> {
        return accountEventsDao.getAccountEvents(converters.fromAccountEventGroup(group))
    }

    override suspend fun clear() {
        accountEventsDao.clearAll()
    }

    override suspend fun markMatchedByUser(userId: Long) {
        accountEventsDao.markMatchedByUser(userId)
    }

    override suspend fun markLiked(photoId: Long, liked: Boolean) {
        accountEventsDao.markLiked(photoId, liked)
    }

    override suspend fun markMatched(photoId: Long) {
        accountEventsDao.markMatched(photoId)
    }
}
