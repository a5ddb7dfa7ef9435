package ru.lorrevio.client.repository_module.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.lorrevio.client.core.contacts.ContactCreds
import ru.lorrevio.client.core.contacts.ContactCreds.Companion.toContactIds
import ru.lorrevio.client.core.contacts.ContactCreds.Companion.toProfileIds
import ru.lorrevio.client.core.contacts.UpdateStrategy
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.db_module.contacts.ContactForChatDBO
import ru.lorrevio.client.db_module.contacts.ContactForListDBO
import ru.lorrevio.client.db_module.contacts.ContactForListWithFilterDBO
import ru.lorrevio.client.db_module.contacts.ContactListDataDBO
import ru.lorrevio.client.db_module.contacts.ContactsDao
import ru.lorrevio.client.db_module.contacts.LastMessageDBO
import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppScopes
import unnamed.BlockUserActions
import unnamed.ContactCounters
import unnamed.ContactsResponse
import unnamed.ContactsSource
import unnamed.DefaultInstanceHolder
import unnamed.GraphQlApi
import unnamed.NextPageAware
import unnamed.RequestResult
import unnamed.logVerbose
import unnamed.mapResponse
import unnamed.takeResponse

class ContactRepository(
    private val contactsDao: ContactsDao,
    private val graphql: GraphQlApi,
    private val accountGateway: AccountGateway,
    private val analyticsManager: AnalyticsManager,
    private val canBlockInteractor: BlockUserActions,
    private val scopes: AppScopes,
) : ContactsSource {

    /**
     * Grows across match refreshes and shrinks only through clearUnreadMatchIds or
     * removeUnreadMatchId.
     */
    override val unreadMatchIds = MutableStateFlow(emptySet<Long>())
    /**
     * Once true it is never reset here, so the block below runs at most once per repository
     * instance.
     */
    private var hasEnoughContacts: Boolean = accountGateway.hasThreeContactsWithOutgoingMessages()

    private val countersState = MutableStateFlow(ContactCounters(0, 0, 0, 0))

    /**
     * Wraps one cached list snapshot. Rows marked locally deleted are hidden, and rows without
     * list info sort as time 0, so they go last: sort times 5, null, 9 come out as 9, 5, null.
     */
    private class ContactList(data: ContactListDataDBO) : ContactsResponse {

        override val pagingInfo: NextPageAware = data.pagingInfo

        // Visible contacts, newest first
        override val contacts = data.contacts
            .filterNot { it.base.localDeleted }
            .sortedWith(compareBy<ContactForListWithFilterDBO> { it.listInfo?.sortTime ?: 0L }.reversed())
    }

    /**
     * Only match refreshes that report new unread ids change the set. Ids already present
     * collapse, since this is a set union.
     */
    private suspend fun cacheUnreadMatchesAndMarkSeen(filter: ContactFilter, newUnreadMatchProfileIds: List<Long>) {
        val oldIds = unreadMatchIds.value

        if (filter != ContactFilter.MATCH) return
        if (newUnreadMatchProfileIds.isEmpty()) return

        val allIds = oldIds + newUnreadMatchProfileIds

        unreadMatchIds.emit(allIds)

        // Launched on the application scope and not awaited, so acknowledging matches outlives the
        // caller and a failure there does not change the refresh result.
        scopes.defaultScope().launch { markAsReadAllMatches() }
    }

    private suspend fun markAsReadAllMatches() {
        logVerbose("markAsReadAllMatches")
        graphql.acknowledgeAllMatches()
    }

    private suspend fun refreshInternal(filter: ContactFilter, clearCache: Boolean): RequestResult<DefaultInstanceHolder> {
        // Always the first page: no cursor and 20 items.
        val result = graphql.getContacts(cursor = null, keyword = null, limit = 20, filter = filter)
            .mapResponse { it }
        // A failure carries no value on. A success with a null body is treated as a failure and
        // leaves the cache untouched.
        if (result is RequestResult.Failure) {
            return RequestResult.Failure()
        }
        if (result is RequestResult.Success) {
            val contacts = result.data ?: return RequestResult.Failure()
            // Remembered once the full list has at least three contacts
            if (!hasEnoughContacts && filter == ContactFilter.ALL && contacts.contacts.size >= 3) {
                hasEnoughContacts = true
                accountGateway.setHasThreeContactsWithOutgoingMessages()
                analyticsManager.logHasThreeContactsWithOutgoingMessages()
            }
            // True replaces the cached list for this filter. False rewrites only the first page,
            // so pages already loaded through loadMore stay.
            when (clearCache) {
                true -> contactsDao.clearFilterAndAddContacts(filter, contacts.contacts, contacts.pagingInfo)
                false -> contactsDao.updateFirstPage(filter, contacts.contacts, contacts.pagingInfo)
            }
            // Counters and unread matches are updated only after the cache write.
            setCounters(contacts.countersAdapter.counters)
            cacheUnreadMatchesAndMarkSeen(filter, contacts.unreadMatchProfileIds)
        }
        return RequestResult.Success()
    }

    override suspend fun refreshContacts(filter: ContactFilter): RequestResult<DefaultInstanceHolder> {
        logVerbose("refresh contacts for $filter")
        return refreshInternal(filter, true)
    }

    override suspend fun updateLastMessage(
        profileId: Long,
        newLastMessage: Message,
        messagesCount: Int,
    ) {
        // A message without text is stored as an empty string.
        contactsDao.setLastMessage(
            profileId,
            LastMessageDBO(
                newLastMessage.id,
                newLastMessage.timeCreated,
                newLastMessage.type,
                newLastMessage.message ?: "",
                newLastMessage.isIncoming,
                newLastMessage.isUnread
            )
        )
    }

    override suspend fun clearLastMessage(profileId: Long) {
        logVerbose("notifyContactMessagesCleared")
        contactsDao.setLastMessage(profileId, null)
    }

    override suspend fun clearAll() {
        contactsDao.clearAll()
    }

    override suspend fun undoDeletionContacts(profileIds: List<Long>): RequestResult<DefaultInstanceHolder> {
        logVerbose("undoDeletionContacts")
        val response = graphql.archiveContacts(profileIds).takeResponse()
        if (response is RequestResult.Success) {
            // Clears the local deleted flag only after the server accepts, so rows hidden by
            // removeContacts reappear in the list.
            contactsDao.markContactsDeletedByProfileIds(profileIds, false)
        }

        return response
    }

    override suspend fun loadMore(filter: ContactFilter): RequestResult<DefaultInstanceHolder> {
        logVerbose("loadMore for $filter")
        // With no stored paging the cursor is null, so the first page is fetched again and added
        // with LOAD_MORE.
        val paging = contactsDao.getPaging(filter)
        val result = graphql.getContacts(cursor = paging?.endCursor, keyword = null, limit = 20, filter = filter)
            .mapResponse { it }
        if (result is RequestResult.Failure) {
            return RequestResult.Failure()
        }
        if (result is RequestResult.Success) {
            val page = result.data ?: return RequestResult.Failure()
            contactsDao.addContacts(filter, page.contacts, page.pagingInfo, UpdateStrategy.LOAD_MORE)
        }
        return RequestResult.Success()
    }

    override suspend fun setProfilesIsInIgnored(profileId: Long, isInIgnored: Boolean): RequestResult<DefaultInstanceHolder> {
        logVerbose("setProfilesIsInIgnored")
        val result =
            if (!isInIgnored) { // reverts the operation
                graphql.markContactsRead(listOf(profileId))
            } else {
                graphql.removeProfile(profileId)
            }

        val response = result.takeResponse()
        // Local state and the block call follow only a server success. block is called whether the
        // profile is ignored or restored.
        if (response !is RequestResult.Success) {
            return response
        }
        contactsDao.setIsInIgnoreByProfileId(listOf(profileId), isInIgnored)
        canBlockInteractor.block(profileId)
        return response
    }

    override suspend fun getContactForList(profileId: Long): ContactForListDBO? {
        return contactsDao.getContactForListByProfileId(profileId)
    }

    override suspend fun notifyProfilesMovedToIgnored(profileIds: List<Long>) {
        logVerbose("notifyProfilesMovedToIgnored")
        contactsDao.setIsInIgnoreByProfileId(profileIds, true)
    }

    override suspend fun fetchContactByProfileId(profileId: Long): RequestResult<DefaultInstanceHolder> {
        logVerbose("fetchContactByProfileId for $profileId")
        val result = graphql.getContact(profileId).mapResponse { it }
        if (result is RequestResult.Failure) {
            return RequestResult.Failure()
        }
        if (result is RequestResult.Success) {
            val contact = result.data?.contact ?: return RequestResult.Failure()
            contactsDao.saveContact(contact)
        }
        return RequestResult.Success()
    }

    override suspend fun setAllContactHadRead(): RequestResult<DefaultInstanceHolder> {
        logVerbose("setAllContactHadRead")
        val response = graphql.fetchAccountState().takeResponse()
        if (response is RequestResult.Success) {
            contactsDao.setAllHadRead()
        }
        return response
    }

    override suspend fun getContactForChat(profileId: Long): ContactForChatDBO? {
        return contactsDao.getContactForChatByProfileId(profileId)
    }

    override suspend fun setProfilesIsInFavourite(profileIds: List<Long>, isInFavourite: Boolean): RequestResult<DefaultInstanceHolder> {
        logVerbose("setProfilesIsInFavourite")
        val result =
            if (!isInFavourite) { // reverts the operation
                graphql.unfavoriteContacts(profileIds)
            } else {
                graphql.fetchProfileDetails(profileIds)
            }

        val response = result.takeResponse()
        if (response is RequestResult.Success) {
            contactsDao.setIsInFavoriteByProfileId(profileIds, isInFavourite)
        }
        return response
    }

    override suspend fun clearUnreadMatchIds() {
        unreadMatchIds.emit(emptySet())
    }

    override suspend fun removeUnreadMatchId(profileId: Long) {
        val oldValue = unreadMatchIds.value
        val newValue = oldValue - profileId
        // If the id was absent the set is equal to the old one, and the state flow does not notify
        // collectors of an equal value.
        unreadMatchIds.emit(newValue)
    }

    override suspend fun refreshFirstPage(filter: ContactFilter): RequestResult<DefaultInstanceHolder> {
        logVerbose("refreshFirstPage contacts for $filter")
        return refreshInternal(filter, false)
    }

    override suspend fun setContactIsMuted(creds: List<ContactCreds>, isMuted: Boolean): RequestResult<DefaultInstanceHolder> {
        logVerbose("setContactIsMuted")
        val result =
            if (!isMuted) { // reverts the operation
                graphql.restoreContacts(creds.toProfileIds())
            } else {
                graphql.hideContacts(creds.toProfileIds())
            }

        val response = result.takeResponse()
        if (response is RequestResult.Success) {
            contactsDao.setIsMutedByProfileId(creds.toProfileIds(), isMuted)
        }
        return response
    }

    override suspend fun notifyClearUnreadCounter(profileId: Long) {
        logVerbose("notifyClearUnreadCounter")
        contactsDao.setHasUnreadByProfileIds(listOf(profileId), false)
    }

    override suspend fun notifyContactsDeleted(profileIds: List<Long>) {
        logVerbose("notifyContactsDeleted")
        // Deletes the rows outright, unlike removeContacts, which only flags them so they can be
        // restored.
        contactsDao.removeContactsByProfileIds(profileIds)
    }

    override suspend fun removeContacts(creds: List<ContactCreds>): RequestResult<DefaultInstanceHolder> {
        logVerbose("removeContacts")
        val result = graphql.deleteContacts(creds.toProfileIds()).takeResponse()
        if (result is RequestResult.Success) {
            // Flagged rows stay in the database but ContactList filters them out.
            contactsDao.markContactsDeletedByProfileIds(creds.toProfileIds(), true)
        }

        return result
    }

    override suspend fun setContactHasUnread(creds: List<ContactCreds>, hasUnread: Boolean): RequestResult<DefaultInstanceHolder> {
        logVerbose("setContactHasUnread")
        val result =
            if (!hasUnread) { // reverts the operation
                // The server call takes contact ids, while the local update below uses profile ids
                // from the same creds.
                graphql.fetchContactDetails(creds.toContactIds())
            } else {
                graphql.fetchContactSummaries(creds.toContactIds())
            }

        val response = result.takeResponse()
        if (response is RequestResult.Success) {
            contactsDao.setHasUnreadByProfileIds(creds.toProfileIds(), hasUnread)
        }
        return response
    }

    /**
     * Emits null while the DAO has no data for this filter.
     */
    override fun getContactList(filter: ContactFilter): Flow<ContactsResponse?> =
        contactsDao.getContactsForListData(filter).map { data ->
            data?.let { ContactList(it) }
        }

    override suspend fun refreshCounters(): RequestResult<DefaultInstanceHolder> {
        // A success without counters returns Success and keeps the previous counters.
        val response = graphql.getContactCounters().mapResponse { it?.counters }
        if (response is RequestResult.Failure) {
            return RequestResult.Failure()
        }
        if (response is RequestResult.Success) {
            response.data?.let(::setCounters)
        }

        return RequestResult.Success()
    }

    private fun setCounters(counters: ContactCounters) {
        countersState.value = counters
    }
}
