package ru.lorrevio.client.db_module.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.contacts.FolderDbSource
import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.Folder

/**
 * The contact folders of the current session. The database (schema 76) keeps contacts by filter
 * and holds no folder table, so the folders are kept in memory in the order they were saved;
 * [all] emits the list after every change.
 */
class FolderDbSourceImpl : FolderDbSource {

    private val folders = MutableLiveData<MutableList<Folder>>(mutableListOf())

    // The stored list; folders only mirrors it, as postValue reaches observers later.
    @Volatile
    private var current: List<Folder> = emptyList()

    override val all: LiveData<out MutableList<Folder>>
        get() = folders

    @Synchronized
    private fun update(change: (List<Folder>) -> List<Folder>) {
        val newFolders = change(current)
        current = newFolders
        folders.postValue(newFolders.toMutableList())
    }

    override fun saveAll(folders: List<Folder>) {
        val ids = folders.map { it.id }.toSet()
        update { stored -> stored.filter { it.id !in ids } + folders }
    }

    override fun save(folder: Folder) {
        update { stored ->
            if (stored.any { it.id == folder.id }) {
                stored.map { if (it.id == folder.id) folder else it }
            } else {
                stored + folder
            }
        }
    }

    override fun getById(folderId: Int): Folder? = current.find { it.id == folderId }

    override fun getFolderByType(type: FolderType): Folder? = current.find { it.folderType == type }

    override fun delete(folderId: Int) {
        update { stored -> stored.filter { it.id != folderId } }
    }

    override fun clearAll() {
        update { emptyList() }
    }

    /**
     * The ignored folder was emptied on the server: it now holds no contacts and no unread
     * messages.
     */
    override fun notifyIgnoredFolderClear() {
        update { stored ->
            stored.map { folder ->
                if (folder.folderType == FolderType.IGNORED) {
                    Folder.Builder(folder).apply {
                        unreadMessages = 0
                        contactsCount = 0
                    }.build()
                } else {
                    folder
                }
            }
        }
    }

    override fun updateCounter(folderId: Int, newUnreadCount: Int, newContactCount: Int) {
        update { stored ->
            stored.map { folder ->
                if (folder.id == folderId) {
                    Folder.Builder(folder).apply {
                        unreadMessages = newUnreadCount
                        contactsCount = newContactCount
                    }.build()
                } else {
                    folder
                }
            }
        }
    }
}
