/*
 * Declares the contact operations that callers observe. Delete, move and load return LiveData
 * wrapping Status, so progress and outcome are read by observing rather than from a return value.
 * The delete and move calls take a ContactAction and report a Status typed on ContactAction. The
 * notify methods return nothing and take contact ids or message data, for changes that are already
 * known.
 */
package ru.lorrevio.client.core_module.contacts

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.paging.ListPagingData
import unnamed.ContactAction

interface ContactRepository {
    /**
     * Takes both the current folder and the ignore folder, so callers must look up both before
     * calling.
     */
    fun delete(oldFolder: Folder, ignoreFolder: Folder,
               contactIds: List<Int>,
               action: ContactAction): LiveData<Status<ContactAction>>

    fun moveToFolder(oldFolder: Folder, destinationFolder: Folder,
                     contactIds: List<Int>, action: ContactAction): LiveData<Status<ContactAction>>

    fun moveToIgnore(contactIds: List<Int>, action: ContactAction): LiveData<Status<ContactAction>>
    /**
     * Status wraps ListPagingData, so each page result carries paging data and not the contacts
     * themselves.
     */
    fun loadNextPage(folder: Folder, isVisible: Boolean): LiveData<Status<ListPagingData>>
    /**
     * Returns LiveData of a plain List and not a Status, so it reports no loading or error state.
     */
    fun getContactsForFolder(folder: Folder, onlyOnline: Boolean): LiveData<List<Contact>>
    fun refresh(folder: Folder, onlyOnline: Boolean): LiveData<Status<ListPagingData>>
    fun refreshWithoutClear(folder: Folder, onlyOnline: Boolean): LiveData<Status<ListPagingData>>
    fun clearAll()
    fun notifyContactMovedToCommon(contactId: Int)
    fun notifyContactMovedToFavorites(contactId: Int)
    fun notifyContactsMovedToIgnored(contactIds: List<Int>)
    fun notifyContactsDeleted(contactIds: List<Int>)
    fun notifyContactMessagesCleared(contactId: Int)
    fun notifyLastMessageChanged(contactId: Int, newLastMessage: Message, messagesCount: Int)
    fun notifyClearUnreadCounter(contactId: Int)
    fun notifyContactMovedToCommonFromNew(contactId: Int)
}
