/*
 * Stores and updates contacts across several tables: base rows, chat info, list info, drafts,
 * per-filter paging records and a join table that places contacts in filters. Row-level writes go
 * to a private contacts DAO and a filter-join DAO taken from the database, and the open methods
 * here keep filter membership in step with flags such as unread, favorite and ignored. Contact
 * lists are loaded through updateFirstPage or clearFilterAndAddContacts, which both end in
 * addContacts. addContacts saves the rows, merges paging state by UpdateStrategy and links the
 * contacts to the filter. Methods marked @Transaction run all their steps in one Room transaction;
 * the others issue separate writes.
 */
package ru.lorrevio.client.db_module.contacts

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import ru.lorrevio.client.core.contacts.UpdateStrategy
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.db_module.MambaRoomDatabase
import ru.lorrevio.client.db_module.chat.PhotoRestrictionImpl
import kotlinx.coroutines.flow.Flow
import unnamed.logVerbose

@Dao
abstract class ContactsDao(database: MambaRoomDatabase) {

    /**
     * Both helpers come from the database passed to the constructor, and every non-abstract method
     * writes through them.
     */
    private val filtersJoin = database.contactFilterJoinPrivateDao()
    private val contactsDao = database.contactsPrivateDao()

    @Transaction
    open suspend fun deleteDraftMessage(profileId: Long) {
        contactsDao.deleteDraftByProfileId(profileId)
    }

    @Transaction
    open suspend fun saveDraftMessage(draftMessage: MessageDraftDBO) {
        contactsDao.saveMessageDraft(draftMessage)
    }

    /**
     * Resets the block flag, reason and key on the stored chat info and keeps its other fields as
     * they are. Returns false without writing when the profile has no chat info.
     */
    open suspend fun clearBlockStatuses(profileId: Long): Boolean {
        val chatInfo = contactsDao.getChatInfoByProfileId(profileId)
        if (chatInfo != null) {
            contactsDao.saveChatInfo(
                listOf(
                    chatInfo.copy(
                        isChatBlocked = false,
                        chatBlockedReason = null,
                        chatBlockedKey = null
                    )
                )
            )
            return true
        }
        return false
    }

    /**
     * Changes the type to REMOVED only when the stored last message is among the given ids. For
     * example, last message 42 with ids [40, 42] is marked, while [40] leaves it unchanged. A
     * missing contact, list info or last message also leaves it unchanged.
     */
    open suspend fun markLastMessageRemoved(profileId: Long, messageIds: List<Long>) {
        val contact = contactsDao.getContactForListByProfileId(profileId)
        val lastMessage = contact?.listInfo?.lastMessage
        if (lastMessage != null && messageIds.contains(lastMessage.id)) {
            contactsDao.setLastMessageType(profileId, MessageType.REMOVED)
        }
    }

    /**
     * A null message clears the stored last message. Otherwise each field is written individually.
     */
    open suspend fun setLastMessage(profileId: Long, lastMessage: LastMessageDBO?) {
        if (lastMessage == null) {
            contactsDao.clearLastMessage(profileId)
        } else {
            contactsDao.updateLastMessage(
                profileId = profileId,
                id = lastMessage.id,
                timestamp = lastMessage.timestamp,
                type = lastMessage.type,
                text = lastMessage.text,
                isIncoming = lastMessage.isIncoming,
                isNew = lastMessage.isNew
            )
        }
    }

    open suspend fun setIsMutedByProfileId(profileIds: List<Long>, isMuted: Boolean) {
        contactsDao.setIsMutedByProfileId(profileIds, isMuted)
    }

    open suspend fun setHasNewReaction(profileId: Long, hasNewReaction: Boolean) {
        contactsDao.setHasNewReaction(profileId, hasNewReaction)
    }

    open suspend fun setOutcomingMessageIsUnread(profileId: Long, isUnread: Boolean) {
        val contact = contactsDao.getContactForListByProfileId(profileId)
        // The comparison with false accepts only an outgoing last message, so an incoming message
        // and a missing contact or message (null) both skip the write.
        if (contact?.listInfo?.lastMessage?.isIncoming == false) {
            contactsDao.setLastMessageIsUnread(profileId, isUnread)
        }
    }

    /**
     * The unread flag is written on the rows first, and then the UNREAD filter joins are synced.
     * Joins are built only for ids still found among contacts, so unknown ids get no join entry.
     */
    open suspend fun setHasUnreadByProfileIds(profileIds: List<Long>, hasUnread: Boolean) {
        if (hasUnread) {
            contactsDao.setUnread(profileIds)
        } else {
            contactsDao.setReaded(profileIds)
        }
        val existentProfileIdsIds = contactsDao.getExistentProfileIdsFrom(profileIds)
        val contactFilterJoins = existentProfileIdsIds.map {
            ContactFilterJoinDBO(it.toLong(), ContactFilter.UNREAD)
        }
        if (hasUnread) {
            filtersJoin.save(contactFilterJoins)
        } else {
            filtersJoin.remove(contactFilterJoins)
        }
    }

    /**
     * Sets the favorite flag, then adds or removes FAV joins for the ids that exist. Joins for
     * other filters are not touched.
     */
    open suspend fun setIsInFavoriteByProfileId(profileIds: List<Long>, isInFavorite: Boolean) {
        contactsDao.setContactsIsInFavoriteByProfileId(profileIds, isInFavorite)

        val existentProfileIdsIds = contactsDao.getExistentProfileIdsFrom(profileIds)
        val contactFilterJoins = existentProfileIdsIds.map {
            ContactFilterJoinDBO(it.toLong(), ContactFilter.FAV)
        }

        if (isInFavorite) {
            filtersJoin.save(contactFilterJoins)
        } else {
            filtersJoin.remove(contactFilterJoins)
        }
    }

    /**
     * Every filter join of the given ids is deleted, including FAV and UNREAD, and each existing
     * contact is then put into exactly one filter: BLOCKED when ignored, ALL when not. Ids with no
     * contact row lose their joins and get none back.
     */
    open suspend fun setIsInIgnoreByProfileId(profileIds: List<Long>, isInIgnored: Boolean) {
        contactsDao.setContactsIsIgnoredByMeByProfileIds(profileIds, isInIgnored)

        val existentProfileIdsIds = contactsDao.getExistentProfileIdsFrom(profileIds)

        filtersJoin.deleteByProfileIds(profileIds)
        val blockedFilterJoins = existentProfileIdsIds.map {
            ContactFilterJoinDBO(it.toLong(), if (isInIgnored) ContactFilter.BLOCKED else ContactFilter.ALL)
        }
        filtersJoin.save(blockedFilterJoins)
    }

    /**
     * Снимает ограничение на просмотр фото для сообщения с переданным id.
     */
    @Transaction
    open suspend fun unrestrictMessagePhoto(profileId: Long, messageId: Long) {
        // Returns without writing when the contact, its chat info or its photo restriction is
        // missing.
        val chatInfo = contactsDao.getContactForChatByProfileId(profileId)?.chatInfo
        val oldRestriction = chatInfo?.photoRestriction ?: return

        // The exception ids are copied into a new list and the status is kept, so the restriction
        // read from the database is not modified. Each call appends the id again, even if it is
        // already present.
        val newExceptionsList = ArrayList<Long>(oldRestriction.noRestrictionForMessagesWithIds)
        newExceptionsList.add(messageId)

        val updatedRestriction = PhotoRestrictionImpl(oldRestriction.status, newExceptionsList)
        updatePhotoRestrictionStatus(profileId, updatedRestriction)
    }

    /**
     * Replaces the whole photo_restriction value of the profile's chat row; passing null writes
     * null.
     */
    @Query("UPDATE contacts_chat SET photo_restriction = :status WHERE profile_id = :profileId")
    abstract suspend fun updatePhotoRestrictionStatus(profileId: Long, status: PhotoRestrictionImpl?)

    @Transaction
    open suspend fun saveContact(contact: ContactFromContactListApiDBO) {
        contactsDao.saveContactsFromListApi(listOf(contact))
    }

    @Transaction
    open suspend fun saveContact(contact: ContactFromChatApiDBO) {
        contactsDao.saveContactsFromChatApi(listOf(contact))
    }

    /**
     * Очистка всех данных модуля
     */
    @Transaction
    open suspend fun clearAll() {
        // The join table is cleared first, followed by each contacts table in turn.
        filtersJoin.deleteAll()
        contactsDao.deleteAllBase()
        contactsDao.deleteAllChat()
        contactsDao.deleteAllList()
        contactsDao.deleteAllDraft()
        contactsDao.deleteAllPaging()
    }

    /**
     * Возвращает паджинг для определённого фильтра
     */
    @Transaction
    open suspend fun getPaging(filter: ContactFilter): ContactListPagingInfoDBO? {
        return contactsDao.getPaging(filter)
    }

    /**
     * Has no is_deleted condition, so contacts marked deleted are returned too. updateFirstPage
     * relies on this to find every join that may be stale.
     */
    @Query("SELECT * FROM contacts_base INNER JOIN contact_filters_join " +
            "ON contact_filters_join.profile_id = contacts_base.profile_id " +
            "WHERE contact_filters_join.contact_filter = :filter ")
    abstract suspend fun getAllContactsFor(filter: ContactFilter): List<ContactForListDBO>

    /**
     * Сохраняет контакты, обновляет паджинг и создаёт связи контактов с переданным фильтром.
     */
    @Transaction
    open suspend fun addContacts(filter: ContactFilter, contacts: List<ContactFromContactListApiDBO>, newPaging: ContactListPagingInfoDBO, strategy: UpdateStrategy) {
        // Rows are saved before the paging is merged and before the joins to the filter are
        // created.
        contactsDao.saveContactsFromListApi(contacts)
        updatePagingInfo(filter, newPaging, strategy)

        val joins = contacts.map {
            ContactFilterJoinDBO(it.base.profileId, filter)
        }

        filtersJoin.save(joins)
    }

    @Transaction
    open suspend fun setAllHadRead() {
        // Drops every UNREAD join and then marks all contacts as read, so the filter and the flags
        // agree.
        filtersJoin.removeAllFor(ContactFilter.UNREAD)
        contactsDao.setAllHadRead()
    }

    /**
     * Помечает удалёнными или снимет отметку удаления переданные контакты.
     */
    open suspend fun markContactsDeletedByProfileIds(profileIds: List<Long>, deleted: Boolean) {
        // Only the flag changes and filter joins stay. The list queries for data and count skip
        // rows where is_deleted is set.
        contactsDao.markDeletedByProfileIds(profileIds, deleted)
    }

    /**
     * Получение информации для отрисовки UI
     */
    @Query("SELECT * FROM contact_features_join " +
            "INNER JOIN contacts_base " +
            "ON contacts_base.entry_id = contact_features_join.contact_id " +
            "WHERE contact_features_join.feature = :filter AND contacts_base.is_deleted = 0")
    /**
     * Joins contact_features_join with contacts_base on entry_id and excludes deleted contacts,
     * matching the count query below.
     */
    abstract fun getContactsForListData(filter: ContactFilter): Flow<ContactListDataDBO?>

    /**
     * Получение количества контактов для запрошенного фильтра
     */
    @Query("SELECT COUNT(*) FROM contact_features_join " +
            "INNER JOIN contacts_base " +
            "ON contacts_base.entry_id = contact_features_join.contact_id " +
            "WHERE contact_features_join.feature = :filter AND contacts_base.is_deleted = 0")
    /**
     * Uses the same join and conditions as getContactsForListData, so the count agrees with the
     * emitted data.
     */
    abstract suspend fun getContactsForListCount(filter: ContactFilter): Int

    @Transaction
    open suspend fun updateFirstPage(filter: ContactFilter, contacts: List<ContactFromContactListApiDBO>, pagingInfo: ContactListPagingInfoDBO) {
        // When more pages exist, only stored entries newer than the oldest incoming contact are
        // reconciled; older ones belong to later pages and are kept. For example, incoming
        // sortTimes 500 and 300 give minSortTime 300. A stored contact at 400 that is missing from
        // the page loses its join, while one at 200 keeps it.
        if (pagingInfo.hasNextPage) {

            val joinsToRemove = arrayListOf<ContactFilterJoinDBO>()
            var minSortTime = Long.MAX_VALUE

            contacts.forEach { dbo ->
                minSortTime = minOf(minSortTime, dbo.listInfo.sortTime)
            }

            // An empty contact list leaves minSortTime at Long.MAX_VALUE. In that case nothing is
            // changed, not even paging.
            if (minSortTime == Long.MAX_VALUE) {
                logVerbose("updateFirstPage - minSortTime == Long.MAX_VALUE")
                return
            }

            getAllContactsFor(filter).forEach { dbo ->
                val sortTime = dbo.listInfo?.sortTime ?: 0L

                if (sortTime > minSortTime) {
                    if (contacts.find { it.base.profileId == dbo.base.profileId } == null) {
                        joinsToRemove.add(
                            ContactFilterJoinDBO(dbo.base.profileId, filter)
                        )
                    }
                }
            }

            logVerbose("updateFirstPage - remove ${joinsToRemove.size} joins, add ${contacts.size} contacts.")
            filtersJoin.remove(joinsToRemove)

            addContacts(filter, contacts, pagingInfo, UpdateStrategy.FIRST_PAGE_ONLY)
        } else {
            logVerbose("updateFirstPage - has no next page")
            filtersJoin.removeAllFor(filter)

            addContacts(filter, contacts, pagingInfo, UpdateStrategy.CLEAR_AND_SAVE)
        }
    }

    /**
     * Очищает все связи с переданным фильтром (значит с тем, по которому ведётся выборка контактов)
     * Добавляет все переданные контакты
     * Сохраняет переданный паджинг
     */
    @Transaction
    open suspend fun clearFilterAndAddContacts(filter: ContactFilter, contacts: List<ContactFromContactListApiDBO>, pagingInfo: ContactListPagingInfoDBO) {
        logVerbose("clearFilterAndAddContacts")
        filtersJoin.removeAllFor(filter)
        addContacts(filter, contacts, pagingInfo, UpdateStrategy.CLEAR_AND_SAVE)
    }

    /**
     * LOAD_MORE saves the new paging but keeps the larger lastChangeTime; for example, stored 100
     * and new 80 saves 100. FETCH_CHANGES keeps the stored record, raises only its lastChangeTime
     * and stays empty only if both are empty. FIRST_PAGE_ONLY starts from the stored record, or
     * from the new one if none is stored, and takes the larger time and the new isEmpty.
     * CLEAR_AND_SAVE saves the new paging unchanged. A null lastChangeTime counts as 0.
     */
    private suspend fun updatePagingInfo(filter: ContactFilter, newPaging: ContactListPagingInfoDBO, strategy: UpdateStrategy) {
        val pagingInfo = when (strategy) {
            UpdateStrategy.LOAD_MORE -> {
                val current = contactsDao.getPaging(filter)

                newPaging.copy(
                    lastChangeTime = maxOf(current?.lastChangeTime ?: 0, newPaging.lastChangeTime ?: 0)
                )
            }
            UpdateStrategy.FETCH_CHANGES -> {
                val current = contactsDao.getPaging(filter)

                current?.copy(
                    lastChangeTime = maxOf(current.lastChangeTime ?: 0, newPaging.lastChangeTime ?: 0),
                    isEmpty = current.isEmpty && newPaging.isEmpty
                )
            }
            UpdateStrategy.FIRST_PAGE_ONLY -> {
                val current = contactsDao.getPaging(filter)

                (current ?: newPaging).copy(
                    lastChangeTime = maxOf(current?.lastChangeTime ?: 0, newPaging.lastChangeTime ?: 0),
                    isEmpty = newPaging.isEmpty
                )
            }
            UpdateStrategy.CLEAR_AND_SAVE -> {
                newPaging
            }
        }

        // Only FETCH_CHANGES can produce null, when no paging is stored for the filter; nothing is
        // saved in that case.
        pagingInfo?.let {
            contactsDao.savePaging(it)
        }
    }

    /**
     * Получить запись обо всех данных контакта для списка по id контакта
     */
    @Transaction
    @Query("SELECT * FROM contacts_base WHERE profile_id = :profileId")
    abstract suspend fun getContactForListByProfileId(profileId: Long): ContactForListDBO?

    /**
     * Получить запись обо всех данных контакта для чата по id контакта
     */
    @Transaction
    @Query("SELECT * FROM contacts_base WHERE profile_id = :profileId")
    abstract suspend fun getContactForChatByProfileId(profileId: Long): ContactForChatDBO?

    /**
     * Получить поток данных контакта для чата по id контакта
     */
    @Transaction
    @Query("SELECT * FROM contacts_base WHERE profile_id = :profileId")
    abstract fun getFlowForChatByProfileId(profileId: Long): Flow<ContactForChatDBO?>

    /**
     * Удаляет связи со всеми фильтрами контактов
     * Удаляет все данные пользователей
     */
    open suspend fun removeContactsByProfileIds(profileIds: List<Long>) {
        // Filter joins are deleted before the contact rows, so no join is left pointing at a
        // removed contact.
        filtersJoin.deleteByProfileIds(profileIds)
        contactsDao.deleteByProfileIds(profileIds)
    }

    /**
     * Переносит контакт из фильтра MATCH в фильтр ALL.
     */
    @Transaction
    open suspend fun moveToAllIfInMatch(profileId: Long) {
        // Returns with no change when the contact is absent or not in MATCH. Joins to other
        // filters stay, and the new ALL join reuses the profile id of the removed MATCH join.
        val contact = contactsDao.getContactBaseByProfileId(profileId) ?: return

        val filters = filtersJoin.getContactFilters(contact.profileId)

        val matchJoin = filters.find { it.filter == ContactFilter.MATCH } ?: return
        filtersJoin.remove(listOf(matchJoin))

        filtersJoin.save(listOf(ContactFilterJoinDBO(matchJoin.profileId, ContactFilter.ALL)))
    }
}
