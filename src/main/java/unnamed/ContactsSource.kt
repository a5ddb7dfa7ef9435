/*
 * Declares the contacts store's contract. It offers a flow of the list for each ContactFilter, and
 * refresh and paging calls keyed by the same filter. Server actions report through RequestResult
 * with a DefaultInstanceHolder payload, local reads give a database row or null, and the
 * unread-match ids are exposed as a mutable flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.lorrevio.client.core.contacts.ContactCreds
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.db_module.contacts.ContactForChatDBO
import ru.lorrevio.client.db_module.contacts.ContactForListDBO

/**
 * The contact lists as the cached store serves them: a list per filter, its paging, and the
 * actions on contacts, each answering with the server's result.
 */
interface ContactsSource {
    /** Profile ids of matches not yet seen. */
    val unreadMatchIds: MutableStateFlow<Set<Long>>

    /**
     * The flow's element type is nullable, so collectors must handle a null ContactsResponse.
     */
    fun getContactList(filter: ContactFilter): Flow<ContactsResponse?>

    suspend fun refreshContacts(filter: ContactFilter): RequestResult<DefaultInstanceHolder>

    /**
     * Takes the filter, as refreshContacts and loadMore do, so refreshing and paging are addressed
     * per list.
     */
    suspend fun refreshFirstPage(filter: ContactFilter): RequestResult<DefaultInstanceHolder>

    suspend fun loadMore(filter: ContactFilter): RequestResult<DefaultInstanceHolder>

    suspend fun refreshCounters(): RequestResult<DefaultInstanceHolder>

    /**
     * Takes the message and the count to store and returns nothing, unlike the calls that answer
     * with a RequestResult.
     */
    suspend fun updateLastMessage(profileId: Long, newLastMessage: Message, messagesCount: Int)

    suspend fun clearLastMessage(profileId: Long)

    suspend fun clearAll()

    suspend fun undoDeletionContacts(profileIds: List<Long>): RequestResult<DefaultInstanceHolder>

    /**
     * Takes a single profile id, while the favourite call takes a list of ids.
     */
    suspend fun setProfilesIsInIgnored(profileId: Long, isInIgnored: Boolean): RequestResult<DefaultInstanceHolder>

    suspend fun getContactForList(profileId: Long): ContactForListDBO?

    suspend fun notifyProfilesMovedToIgnored(profileIds: List<Long>)

    suspend fun fetchContactByProfileId(profileId: Long): RequestResult<DefaultInstanceHolder>

    suspend fun setAllContactHadRead(): RequestResult<DefaultInstanceHolder>

    suspend fun getContactForChat(profileId: Long): ContactForChatDBO?

    suspend fun setProfilesIsInFavourite(profileIds: List<Long>, isInFavourite: Boolean): RequestResult<DefaultInstanceHolder>

    suspend fun clearUnreadMatchIds()

    suspend fun removeUnreadMatchId(profileId: Long)

    /**
     * Actions on several contacts take lists of ContactCreds, while those on one profile take its
     * id.
     */
    suspend fun setContactIsMuted(creds: List<ContactCreds>, isMuted: Boolean): RequestResult<DefaultInstanceHolder>

    suspend fun notifyClearUnreadCounter(profileId: Long)

    suspend fun notifyContactsDeleted(profileIds: List<Long>)

    suspend fun removeContacts(creds: List<ContactCreds>): RequestResult<DefaultInstanceHolder>

    suspend fun setContactHasUnread(creds: List<ContactCreds>, hasUnread: Boolean): RequestResult<DefaultInstanceHolder>
}
