/*
 * Declares the server calls for contacts. Each one reports its result through a Callbacks type
 * instead of a return value, so the outcome arrives later. The two list calls page by count and
 * offset. They take filterMode as a String, whereas the local source uses booleans.
 */
package ru.lorrevio.client.core_module.contacts

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

interface ContactNetworkSource {
    fun deleteIgnoredContacts(contactIds: List<Int>, callback: Callbacks.ApiCallback)

    /**
     * filterByNew is a String and exists only on this call, not on getContactsForFolder.
     */
    fun getAllContacts(filterMode: String,
                       count: Int,
                       offset: Int,
                       isNeedLastMessages: Boolean,
                       filterByNew: String,
                       callback: Callbacks.ContactsData)

    fun getContactsForFolder(folderId: Int, filterMode: String,
                             count: Int,
                             offset: Int,
                             isNeedLastMessages: Boolean,
                             callback: Callbacks.ContactsData)

    fun moveContactsToFolder(newFolderId: Int, contactsIds: List<Int>, callback: Callbacks.ApiCallback): Unit
    fun moveContactsToIgnoreList(contactIds: List<Int>, callback: Callbacks.ApiCallback)
}
