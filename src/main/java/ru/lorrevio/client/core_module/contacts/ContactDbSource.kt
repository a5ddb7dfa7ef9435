/*
 * Declares the local storage contract for contacts. Observed reads return LiveData, while one-off
 * reads return a plain value or null. Writes clear data, save contacts into a folder, move ids
 * between folders or the ignore list, and update last-message and unread state. Every method works
 * on contact ids or Contact objects, and most folder moves take a source and a destination folder
 * id.
 */
package ru.lorrevio.client.core_module.contacts

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.core_module.entities.chat.Message

interface ContactDbSource {
    fun clearAll()
    /**
     * Takes the same folderId and onlyOnline pair that getAllContacts uses to select its list.
     */
    fun clearAndSaveAll(folderId: Int, onlyOnline: Boolean, contacts: List<Contact>)
    fun clearFolder(folderId: Int)
    fun clearMessages(contactId: Int)
    fun clearUnreadCounter(contactId: Int)

    fun getAllContacts(folderId: Int, onlyOnline: Boolean): LiveData<out List<Contact>>
    /**
     * The nullable result means callers must handle a contact that is not found, and the
     * profile-id lookup below works the same way.
     */
    fun getContactById(id: Int): Contact?
    fun getContactByProfileId(id: Int): Contact?
    fun getContactsByIds(ids: List<Int>): List<Contact>
    /**
     * Unlike getContactByProfileId, this returns LiveData whose type does not allow null.
     */
    fun getLiveDataByProfileId(id: Int): LiveData<Contact>
    fun getCount(folder: Folder, onlyOnline: Boolean): Int

    fun moveToCommon(contactId: Int)
    fun moveToFavoritesFolder(contactIds: List<Int>)
    fun moveToFolder(oldFolderId: Int, destFolderId: Int, contactsIds: List<Int>)
    fun removeFrom(srcFolderId: Int, contactsIds: List<Int>)
    fun removeFromIgnoreAddToCommon(contactsIds: List<Int>)
    fun removeFromAllAddToIgnore(contactsIds: List<Int>)
    fun remove(contactIds: List<Int>): Unit
    fun removeFromSourceAddToDest(srcFolderId: Int, destFolderId: Int, contactsIds: List<Int>)
    fun removeFromSourceAddToDestAddToCommon(srcFolderId: Int, destFolderId: Int, contactsIds: List<Int>)
    fun moveToCommonFromNew(contactId: Int)

    fun save(contact: Contact)
    fun save(folderId: Int, filterMode: Boolean, contact: Contact): Unit
    fun saveAll(folderId: Int, filterMode: Boolean, contacts: List<Contact>, offset: Int)

    fun addToDest(destFolderId: Int, contactsIds: List<Int>): Unit
    fun setAllIncommingMessagesRead(contacts: List<Contact>): Unit
    fun setContactsIsInFavorite(contactids: List<Int>, isInFavorite: Boolean)
    /**
     * The map is keyed by Contact, so which entries count as the same contact depends on Contact's
     * equals and hashCode.
     */
    fun setLastMessageUnread(unreadCountMap: Map<Contact, Int>): Unit
    fun updateLastMessageInfo(contactId: Int, lastMessage: Message, count: Int): Unit
}
