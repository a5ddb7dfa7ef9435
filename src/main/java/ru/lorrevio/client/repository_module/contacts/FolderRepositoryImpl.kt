/*
 * Keeps the locally stored contact folders in step with the server and exposes them to observers.
 * refresh, delete and clearIgnoredFolder each return a LiveData status that starts as LOADING and
 * is set to SUCCESS or ERROR when the network callback fires. The local store is changed only on
 * success. getFolders and getFolderByType read straight from the database source, so they reflect
 * whatever those operations write. refresh replaces every stored folder with the server list plus
 * two synthetic summary folders, and pushes the total unread count of non-ignored folders to the
 * app counters.
 */
package ru.lorrevio.client.repository_module.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

import unnamed.CountersInteractor
import ru.lorrevio.client.core_module.contacts.FolderDbSource
import ru.lorrevio.client.core_module.contacts.FolderNetworkSource
import ru.lorrevio.client.core_module.contacts.FolderRepository
import ru.lorrevio.client.android.FolderResources
import unnamed.Logger

internal class FolderRepositoryImpl(
        private val folderDbSource: FolderDbSource,
        private val folderNetworkSource: FolderNetworkSource,
        private val folderResources: FolderResources,
        private val appCountersInteractor: CountersInteractor
) : FolderRepository {

    companion object {
        private val tag = FolderRepositoryImpl::class.java.simpleName
    }

    override fun refresh(): LiveData<Status<Void>> {
        Logger.debug(tag, "refresh")
        val status = MutableLiveData<Status<Void>>(Status(LoadingState.LOADING))
        folderNetworkSource.getAllFolders(object : Callbacks.NullSafetyObjectCallback<List<Folder>> {
            override fun onObjectReceived(result: List<Folder>) {
                // Clearing before saving drops folders that no longer exist on the server; on
                // error nothing is cleared, so the previously stored folders stay visible.
                folderDbSource.clearAll()
                folderDbSource.saveAll(result.addSummaryFolders())
                // Called on the raw server list rather than the list with summary folders, so the
                // "all" folder's total is not counted a second time.
                result.updateAppCounters()
                status.value = Status(LoadingState.SUCCESS)
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                status.value = Status(LoadingState.ERROR)
            }
        })
        return status
    }

    override fun getFolders(): LiveData<out MutableList<Folder>> = folderDbSource.all

    override fun delete(folder: Folder): LiveData<Status<Void>> {
        val status = MutableLiveData<Status<Void>>(Status(LoadingState.LOADING))
        // The local row is removed only after the server confirms; on error the folder stays in
        // the database.
        folderNetworkSource.deleteFolder(folder.id, object : Callbacks.ApiCallback {
            override fun onSuccess(str: String?) {
                folderDbSource.delete(folder.id)
                status.value = Status(LoadingState.SUCCESS)
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                status.value = Status(LoadingState.ERROR)
            }
        })
        return status
    }

    override fun clearIgnoredFolder(folderId: Int): LiveData<Status<Void>> {
        val status = MutableLiveData<Status<Void>>(Status(LoadingState.LOADING))
        folderNetworkSource.clearIgnoredFolder(folderId, object : Callbacks.ClearFolderCallback {
            override fun onFolderCleared() {
                // Only a notification is sent to the database source here; no folder rows are
                // removed or rewritten.
                folderDbSource.notifyIgnoredFolderClear()
                status.value = Status(LoadingState.SUCCESS)
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                status.value = Status(LoadingState.ERROR)
            }
        })
        return status
    }

    override fun clearAll() {
        Logger.debug(tag, "clearAll")
        // Local only: no server call is made, and the next refresh repopulates the store.
        return folderDbSource.clearAll()
    }

    private fun createAllFolder(contactsCount: Int, unreadMessages: Int) =
            AllFolder(unreadMessages, contactsCount)

    private fun createNewFolder() = object : Folder {

        // Negative ids are synthetic; -2 keeps this folder distinct from AllFolder's -3.
        override val id = -2

        override val name = folderResources.getNewContactsFolderName()

        override val folderType = FolderType.NEW
        override var unreadMessages = 0
        override var contactsCount = 0

        override var isCleanable = false
        override var isDeletable = false
        override var isEditable = false
    }

    // Prepends the "all" folder (totals over non-ignored folders) and the "new" folder
    private fun List<Folder>.addSummaryFolders(): List<Folder> {
        // Ignored folders are kept in the returned list but left out of the totals; e.g. folders
        // with 3/1, 5/0 and an ignored 4/2 (contacts/unread) give an "all" folder of 8 contacts
        // and 1 unread, followed by "new" and then the three originals.
        val filteredFolders = filter { it.folderType != FolderType.IGNORED }
        val allCount = filteredFolders.sumOf { folder -> folder.contactsCount }
        val allUnread = filteredFolders.sumOf { folder -> folder.unreadMessages }
        val summaryFolders = listOf(createAllFolder(allCount, allUnread), createNewFolder())
        val newList = toMutableList()
        newList.addAll(0, summaryFolders)
        return newList
    }

    private fun List<Folder>.updateAppCounters() {
        // Uses the same IGNORED filter as addSummaryFolders, so the app counter equals the "all"
        // folder's unread total.
        appCountersInteractor.updateUnreadMessages(
                filter { it.folderType != FolderType.IGNORED }
                        .sumOf { it.unreadMessages }
        )
    }

    override fun getFolderByType(type: FolderType) = folderDbSource.getFolderByType(type)

    class AllFolder(override val unreadMessages: Int, override val contactsCount: Int) : Folder {

        override val id = -3

        override val name = ""
        override val folderType = FolderType.ALL

        override var isCleanable = false
        override var isDeletable = false
        override var isEditable = false
    }
}
