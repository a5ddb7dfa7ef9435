/*
 * Declares local folder storage. all is observed as LiveData, getById and getFolderByType may
 * return null, and updateCounter sets the unread and contact totals together for one id.
 */
package ru.lorrevio.client.core_module.contacts

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.entities.Folder

interface FolderDbSource {
    val all: LiveData<out MutableList<Folder>>
    fun saveAll(folders: List<Folder>)
    fun save(folder: Folder)
    fun getById(folderId: Int): Folder?
    fun getFolderByType(type: FolderType): Folder?
    fun delete(folderId: Int)
    fun clearAll()
    fun notifyIgnoredFolderClear()
    fun updateCounter(folderId: Int, newUnreadCount: Int, newContactCount: Int)
}
