/*
 * Holds contacts and per-folder id lists in memory behind one lock, and republishes them through
 * LiveData. Every mutating call goes through change, which runs the edit and then posts fresh
 * values to each LiveData handed out earlier, so observers see whole operations. Lists store only
 * ids, which contactsOf resolves against the shared contact map. Updating a contact once therefore
 * changes it in every list that holds it. Folder moves look up folder ids by type through
 * folderDbSource at each call, so they follow whatever that source holds at the moment.
 */
package ru.lorrevio.client.db_module.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.contacts.ContactDbSource
import ru.lorrevio.client.core_module.contacts.FolderDbSource
import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.core_module.entities.chat.Message

/**
 * The contacts of the folder lists for the current session. The database (schema 76) keeps
 * contacts by filter and holds no folder relation, so the contacts and their folder lists are kept
 * in memory: one list per folder id and online flag, in the order the pages came. The common,
 * favorite, new and ignored folders are found by type through [folderDbSource].
 */
class ContactDbSourceImpl(private val folderDbSource: FolderDbSource) : ContactDbSource {

    /**
     * Key of one stored id list. Each folder can have two lists, one for all contacts and one for
     * online contacts only, such as ListKey(3, false) and ListKey(3, true).
     */
    private data class ListKey(val folderId: Int, val onlyOnline: Boolean)

    /**
     * Every known contact by id, whatever folders hold it. Insertion order is kept, so profile-id
     * scans find the earliest saved match, and re-saving an id keeps its original position.
     */
    private val contacts = LinkedHashMap<Long, Contact>()
    private val lists = HashMap<ListKey, MutableList<Long>>()
    /**
     * One LiveData per key handed out by getAllContacts. Each is reposted after every edit, and a
     * key with no stored list gets an empty list.
     */
    private val listLiveData = HashMap<ListKey, MutableLiveData<List<Contact>>>()
    private val profileLiveData = HashMap<Long, MutableLiveData<Contact>>()

    /**
     * Guards all four maps. Reads take it too, so a reader never sees a list halfway through an
     * edit.
     */
    private val lock = Any()

    /**
     * Runs a change under the lock, then sends every observed list and contact its new value.
     */
    private fun <T> change(block: () -> T): T = synchronized(lock) {
        val result = block()
        /**
         * postValue may be called from any thread and delivers on the main thread later, after the
         * lock is released. Every observed list is reposted, whether it changed or not.
         */
        listLiveData.forEach { (key, liveData) -> liveData.postValue(contactsOf(key)) }
        /**
         * A profile whose contact is gone gets no new value, so its LiveData keeps the last
         * contact it had.
         */
        profileLiveData.forEach { (profileId, liveData) ->
            contacts.values.find { it.profileId == profileId }?.let { liveData.postValue(it) }
        }
        result
    }

    private fun contactsOf(key: ListKey): List<Contact> =
            lists[key].orEmpty().mapNotNull { contacts[it] }

    private fun folderIdOf(type: FolderType): Int? = folderDbSource.getFolderByType(type)?.id

    private fun put(contact: Contact) {
        // The value under an existing id is overwritten. Lists refer only to the id, so every list
        // then shows the new value.
        contacts[contact.id] = contact
    }

    private fun update(contactId: Long, copy: (Contact) -> Contact) {
        // Ids that were never saved are ignored. The copy receives the stored contact, not a
        // caller's object.
        contacts[contactId]?.let { contacts[contactId] = copy(it) }
    }

    private fun removeFromFolder(folderId: Int, ids: Collection<Long>) {
        lists.filterKeys { it.folderId == folderId }.values.forEach { it.removeAll(ids) }
    }

    private fun removeFromAllFolders(ids: Collection<Long>, except: Int? = null) {
        // No folder id equals null, so with except null the ids leave every list. The contacts
        // themselves stay in the map.
        lists.filterKeys { it.folderId != except }.values.forEach { it.removeAll(ids) }
    }

    /**
     * Puts the contacts at the top of the folder's list, and of its online list when online.
     */
    private fun addToFolder(folderId: Int?, ids: List<Long>) {
        // A folder type with no folder, for example no COMMON folder, turns the whole add into a
        // no-op.
        folderId ?: return
        listOf(false, true).forEach { onlyOnline ->
            val list = lists.getOrPut(ListKey(folderId, onlyOnline)) { mutableListOf() }
            // For example, ids [7, 8] with only 8 online put [7, 8] at the top of the all list and
            // [8] at the top of the online list. An id with no stored contact counts as offline.
            val added = ids.filter { id -> !onlyOnline || contacts[id]?.profileIsOnline == true }
            // Removing before adding keeps each id once, so an id already present moves to the top
            // in the given order instead of appearing twice.
            list.removeAll(added)
            list.addAll(0, added)
        }
    }

    private fun List<Int>.toIds() = map { it.toLong() }

    /**
     * The LiveData maps are kept, so existing observers stay attached and receive empty lists.
     */
    override fun clearAll() = change {
        contacts.clear()
        lists.clear()
    }

    override fun clearAndSaveAll(folderId: Int, onlyOnline: Boolean, contacts: List<Contact>) = change {
        contacts.forEach { put(it) }
        // Only this key's list is replaced, in the given order. Other lists and other stored
        // contacts stay.
        lists[ListKey(folderId, onlyOnline)] = contacts.map { it.id }.toMutableList()
    }

    override fun clearFolder(folderId: Int) = change {
        lists.keys.filter { it.folderId == folderId }.forEach { lists.remove(it) }
    }

    override fun clearMessages(contactId: Int) = change {
        // Each of these copies delegates to the stored contact and overrides only the listed
        // properties. Repeated updates therefore wrap earlier wrappers, and older overrides
        // survive unless they are replaced.
        update(contactId.toLong()) { contact ->
            object : Contact by contact {
                override val messagesCount: Int = 0
                override val unreadCount: Int = 0
                override val lastMessageIsUnread: Boolean = false
                override val lastMessagePlainText: String? = null
                override val lastMessageText: String = ""
            }
        }
    }

    override fun clearUnreadCounter(contactId: Int) = change {
        update(contactId.toLong()) { contact ->
            object : Contact by contact {
                override val unreadCount: Int = 0
            }
        }
    }

    override fun getAllContacts(folderId: Int, onlyOnline: Boolean): LiveData<out List<Contact>> =
            synchronized(lock) {
                val key = ListKey(folderId, onlyOnline)
                // The first call for a key creates a LiveData that already holds the current list.
                // Later calls return that same instance.
                listLiveData.getOrPut(key) { MutableLiveData(contactsOf(key)) }
            }

    override fun getContactById(id: Int): Contact? = synchronized(lock) { contacts[id.toLong()] }

    override fun getContactByProfileId(id: Int): Contact? =
            synchronized(lock) { contacts.values.find { it.profileId == id.toLong() } }

    override fun getContactsByIds(ids: List<Int>): List<Contact> =
            synchronized(lock) { ids.mapNotNull { contacts[it.toLong()] } }

    override fun getLiveDataByProfileId(id: Int): LiveData<Contact> = synchronized(lock) {
        profileLiveData.getOrPut(id.toLong()) {
            // A new LiveData starts without a value and gets the contact only through postValue,
            // so reading its value right away can still give null.
            MutableLiveData<Contact>().also { liveData ->
                contacts.values.find { it.profileId == id.toLong() }?.let { liveData.postValue(it) }
            }
        }
    }

    override fun getCount(folder: Folder, onlyOnline: Boolean): Int =
            synchronized(lock) { lists[ListKey(folder.id, onlyOnline)]?.size ?: 0 }

    override fun moveToCommon(contactId: Int) = change {
        val ids = listOf(contactId.toLong())
        // The contact stays in the ALL folder's lists and leaves every other list before heading
        // COMMON. With no ALL folder, except is null and the contact leaves the all lists too.
        removeFromAllFolders(ids, except = folderIdOf(FolderType.ALL))
        addToFolder(folderIdOf(FolderType.COMMON), ids)
    }

    override fun moveToFavoritesFolder(contactIds: List<Int>) = change {
        val ids = contactIds.toIds()
        removeFromAllFolders(ids, except = folderIdOf(FolderType.ALL))
        addToFolder(folderIdOf(FolderType.FAVORITE), ids)
    }

    override fun moveToFolder(oldFolderId: Int, destFolderId: Int, contactsIds: List<Int>) = change {
        val ids = contactsIds.toIds()
        removeFromFolder(oldFolderId, ids)
        addToFolder(destFolderId, ids)
    }

    override fun removeFrom(srcFolderId: Int, contactsIds: List<Int>) = change {
        removeFromFolder(srcFolderId, contactsIds.toIds())
    }

    override fun removeFromIgnoreAddToCommon(contactsIds: List<Int>) = change {
        val ids = contactsIds.toIds()
        folderIdOf(FolderType.IGNORED)?.let { removeFromFolder(it, ids) }
        addToFolder(folderIdOf(FolderType.COMMON), ids)
    }

    override fun removeFromAllAddToIgnore(contactsIds: List<Int>) = change {
        val ids = contactsIds.toIds()
        // No folder is exempt here, unlike the moves to common and favorites, so the ids also
        // leave the ALL folder.
        removeFromAllFolders(ids)
        addToFolder(folderIdOf(FolderType.IGNORED), ids)
    }

    override fun remove(contactIds: List<Int>) = change {
        val ids = contactIds.toIds()
        removeFromAllFolders(ids)
        ids.forEach { contacts.remove(it) }
    }

    override fun removeFromSourceAddToDest(srcFolderId: Int, destFolderId: Int, contactsIds: List<Int>) = change {
        val ids = contactsIds.toIds()
        removeFromFolder(srcFolderId, ids)
        addToFolder(destFolderId, ids)
    }

    override fun removeFromSourceAddToDestAddToCommon(srcFolderId: Int, destFolderId: Int, contactsIds: List<Int>) = change {
        val ids = contactsIds.toIds()
        removeFromFolder(srcFolderId, ids)
        addToFolder(destFolderId, ids)
        // COMMON is added last. If destFolderId is the COMMON folder, this second add keeps the
        // same order.
        addToFolder(folderIdOf(FolderType.COMMON), ids)
    }

    override fun moveToCommonFromNew(contactId: Int) = change {
        val ids = listOf(contactId.toLong())
        folderIdOf(FolderType.NEW)?.let { removeFromFolder(it, ids) }
        addToFolder(folderIdOf(FolderType.COMMON), ids)
    }

    override fun save(contact: Contact) = change {
        put(contact)
    }

    override fun save(folderId: Int, filterMode: Boolean, contact: Contact) = change {
        put(contact)
        // filterMode selects the list the way onlyOnline does elsewhere. The contact goes to the
        // top of this one list only, without an online check.
        val list = lists.getOrPut(ListKey(folderId, filterMode)) { mutableListOf() }
        list.remove(contact.id)
        list.add(0, contact.id)
    }

    /**
     * A page from [offset]: the rows before it stay, the page's contacts follow them.
     */
    override fun saveAll(folderId: Int, filterMode: Boolean, contacts: List<Contact>, offset: Int) = change {
        contacts.forEach { put(it) }
        val key = ListKey(folderId, filterMode)
        val ids = contacts.map { it.id }
        // Keeps the first offset ids minus any that reappear in the page, then appends the page,
        // dropping everything stored past offset. Stored [1, 2, 3, 4] with offset 2 and page [2,
        // 5] keeps [1] and stores [1, 2, 5].
        val kept = lists[key].orEmpty().take(offset).filter { it !in ids }
        lists[key] = (kept + ids).toMutableList()
    }

    override fun addToDest(destFolderId: Int, contactsIds: List<Int>) = change {
        addToFolder(destFolderId, contactsIds.toIds())
    }

    override fun setAllIncommingMessagesRead(contacts: List<Contact>) = change {
        // Only the given contacts' ids are used. The stored contact is updated, and ids that are
        // not stored are skipped.
        contacts.forEach { read ->
            update(read.id) { contact ->
                object : Contact by contact {
                    override val unreadCount: Int = 0
                }
            }
        }
    }

    override fun setContactsIsInFavorite(contactids: List<Int>, isInFavorite: Boolean) = change {
        contactids.forEach { id ->
            update(id.toLong()) { contact ->
                object : Contact by contact {
                    override val profileIsInFavorite: Boolean = isInFavorite
                }
            }
        }
    }

    override fun setLastMessageUnread(unreadCountMap: Map<Contact, Int>) = change {
        unreadCountMap.forEach { (unread, count) ->
            update(unread.id) { contact ->
                object : Contact by contact {
                    // A count of 3 gives unreadCount 3 and marks the last message unread. A count
                    // of 0 marks it read.
                    override val unreadCount: Int = count
                    override val lastMessageIsUnread: Boolean = count > 0
                }
            }
        }
    }

    override fun updateLastMessageInfo(contactId: Int, lastMessage: Message, count: Int) = change {
        update(contactId.toLong()) { contact ->
            object : Contact by contact {
                override val messagesCount: Int = count
                override val timestamp: Long = lastMessage.timeCreated
                override val lastMessageId: Long = lastMessage.id
                override val lastMessageIsIncoming: Boolean = lastMessage.isIncoming
                override val lastMessageIsUnread: Boolean = lastMessage.isUnread
                override val lastMessagePlainText: String? = lastMessage.readableMessage
                // Null message text is stored as an empty string. lastMessagePlainText takes
                // readableMessage as it is and may be null.
                override val lastMessageText: String = lastMessage.message.orEmpty()
                override val lastMessageType = lastMessage.type
            }
        }
    }
}
