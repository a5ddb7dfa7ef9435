package ru.lorrevio.client.repository_module.contacts

import ru.lorrevio.client.core_module.contacts.FolderType

import unnamed.CountersInteractor
import unnamed.Folder
import ru.lorrevio.client.core_module.contacts.FolderDbSource
import ru.lorrevio.client.core_module.contacts.FolderNetworkSource
import ru.lorrevio.client.core_module.contacts.FolderRepository
import ru.lorrevio.client.android.FolderResources
import unnamed.Logger
import unnamed.Resource
import unnamed.VoidResult

internal class FolderRepositoryImpl(
        private val folderDbSource: FolderDbSource,
        private val folderNetworkSource: FolderNetworkSource,
        private val folderResources: FolderResources,
        private val appCountersInteractor: CountersInteractor
) : FolderRepository {

    companion object {
        private val tag = FolderRepositoryImpl::class.java.simpleName
    }

    override suspend fun refresh(): Resource<VoidResult> {
        Logger.debug(tag, "refresh")

        return when (val networkResult = folderNetworkSource.fetchFolders()) {
            is Resource.Error -> Resource.Error()
            is Resource.Success -> Resource.Success(VoidResult).apply {
                networkResult.data?.let {
                    folderDbSource.clearAndSave(it.addSummaryFolders())
                    it.updateAppCounters()
                } ?: return Resource.Error()
            }
        }
    }

    override fun getAllFolder(): Folder {
        return createAllFolder(0, 0)
    }

    override suspend fun clearAll() {
        Logger.debug(tag, "clearAll")
        return folderDbSource.clearAll()
    }

    private fun createAllFolder(contactsCount: Int, unreadMessages: Int) =
            AllFolder(unreadMessages, contactsCount)

    private fun createNewFolder() = object : Folder {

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
        val filteredFolders = filter { it.folderType != FolderType.IGNORED }
        val allCount = filteredFolders.sumOf { folder -> folder.contactsCount }
        val allUnread = filteredFolders.sumOf { folder -> folder.unreadMessages }
        val summaryFolders = listOf(createAllFolder(allCount, allUnread), createNewFolder())
        val newList = toMutableList()
        newList.addAll(0, summaryFolders)
        return newList
    }

    private fun List<Folder>.updateAppCounters() {
        appCountersInteractor.updateUnreadMessages(
                filter { it.folderType != FolderType.IGNORED }
                        .sumOf { it.unreadMessages }
        )
    }

    override suspend fun getFolderByType(type: FolderType) = folderDbSource.getFolderByType(type)

    override val folders
        get() = folderDbSource.all

    class AllFolder(override val unreadMessages: Int, override val contactsCount: Int) : Folder {

        override val id = -3

        override val name = ""
        override val folderType = FolderType.ALL

        override var isCleanable = false
        override var isDeletable = false
        override var isEditable = false
    }
}
