/*
 * Declares the contacts DAO contract. It covers suspend reads and writes of contact base records,
 * chat info, list info, paging state per filter and message drafts, plus per-profile flags such as
 * read, muted, favorite, ignored and deleted. Two default methods build on the abstract saves to
 * store contacts received from an API. Each first saves every base record in one batch and then
 * saves only the optional parts present. @Keep protects the interface from removal or renaming
 * during code shrinking.
 */
package ru.lorrevio.client.db_module.contacts

import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.core_module.entities.chat.MessageType
import androidx.annotation.Keep

@Keep
internal interface ContactsPrivateDao {

    suspend fun saveBase(contactBase: List<ContactBaseDBO>)

    suspend fun saveChatInfo(chatInfo: List<ChatInfoDBO>)

    suspend fun savePaging(paging: ContactListPagingInfoDBO)

    suspend fun deleteAllBase()

    suspend fun deleteAllChat()

    suspend fun deleteAllPaging()

    suspend fun deleteByProfileIds(profileId: List<Long>)

    suspend fun getExistentProfileIdsFrom(profileIds: List<Long>): List<Long>

    suspend fun getContactBaseByProfileId(profileId: Long): ContactBaseDBO?

    suspend fun getPaging(filter: ContactFilter): ContactListPagingInfoDBO?

    suspend fun getContactForChatByProfileId(profileId: Long): ContactForChatDBO?

    suspend fun getContactForListByProfileId(profileId: Long): ContactForListDBO?

    suspend fun getContactsForListByProfileIds(profileIds: List<Long>): List<ContactForListDBO>

    suspend fun setReaded(profileIds: List<Long>)

    suspend fun setUnread(profileIds: List<Long>)

    suspend fun setIsMutedByProfileId(profileIds: List<Long>, isMuted: Boolean)

    suspend fun setLastMessageType(profileId: Long, messageType: MessageType)

    suspend fun setLastMessageIsUnread(profileId: Long, isNew: Boolean)

    suspend fun setAllHadRead()

    suspend fun markDeletedByProfileIds(profileIds: List<Long>, deleted: Boolean)

    suspend fun getChatInfoByProfileId(profileId: Long): ChatInfoDBO?

    suspend fun updateLastMessage(
        profileId: Long, id : Long,
        timestamp: Long,
        type: MessageType,
        text: String,
        isIncoming: Boolean,
        isNew : Boolean,
    )

    suspend fun deleteAllDraft()

    suspend fun deleteAllList()

    suspend fun setContactsIsInFavoriteByProfileId(profileIds: List<Long>, inFavorite : Boolean)

    suspend fun clearLastMessage(profileId: Long)

    suspend fun setHasNewReaction(profileId: Long, hasNewReaction : Boolean)

    suspend fun saveMessageDraft(messageDraftDBO: MessageDraftDBO)

    suspend fun deleteDraftByProfileId(profileId: Long)

    suspend fun setContactsIsIgnoredByMeByProfileIds(profileIds: List<Long>, isIgnoredByMe : Boolean)

    // A contact without a draft has its stored draft removed.
    suspend fun saveContactsFromListApi(contacts: List<ContactFromContactListApiDBO>) {
        // Each contact's base is saved in one batch call. Only contacts that carry list info add
        // to the second batch, because mapNotNull drops the nulls.
        this.saveBase(contacts.map { it.base })
        this.saveListInfo(
            contacts.mapNotNull {
                it.listInfo
            }
        )
        // Drafts are handled one contact at a time, so this loop makes one save or delete call for
        // each contact.
        contacts.forEach {
            val draft = it.draft
            if (draft != null) {
                this.saveMessageDraft(draft)
            } else {
                this.deleteDraftByProfileId(it.base.profileId)
            }
        }
    }

    /**
     * Works like saveContactsFromListApi but never touches drafts. For contacts without chatInfo,
     * nothing beyond the base record is written here.
     */
    suspend fun saveContactsFromChatApi(contacts: List<ContactFromChatApiDBO>) {
        this.saveBase(contacts.map { it.base })
        this.saveChatInfo(
            contacts.mapNotNull {
                it.chatInfo
            }
        )
    }

    /**
     * Called by saveContactsFromListApi with the non-null list info of the saved contacts.
     */
    suspend fun saveListInfo(listInfo: List<ContactListInfoDBO>)
}
