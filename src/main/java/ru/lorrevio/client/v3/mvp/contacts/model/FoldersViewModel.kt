package ru.lorrevio.client.v3.mvp.contacts.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.contacts.FolderType

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.core_module.contacts.FolderRepository
import unnamed.LiveDataUtils
import unnamed.LiveSocket

/**
 * Model for folders and their content
 *
 * Folders list is a separate model for subscribing to always updated list
 */
class FoldersViewModel(
    private val folderRepository: FolderRepository,
) : BaseViewModel() {

    var allFolder: Folder? = null
        private set
    var ignoredFolder: Folder? = null
        private set

    var favoriteFolder: Folder? = null
        private set

    private var newFolder: Folder? = null

    /**
     * Current selected folder, default or custom folder
     *
     * [currentFolder] changes with folders change or via user selection
     */
    val currentFolder = LiveSocket<Folder>()

    /**
     * Current unread count
     */
    val unreadCount = MutableLiveData<Int>()

    /**
     * All folders
     */
    private val foldersList = LiveSocket<List<Folder>>()

    /**
     * All folders, except special hidden
     */
    val visibleFolders = LiveSocket<List<Folder>?>()

    /**
     * True when any folder can be deleted
     */
    val canDeleteFolders = LiveSocket<Boolean>()

    /**
     * Refresh state
     */
    val refreshState = LiveSocket<LoadingState>()
    /**
     * Folder action state
     */
    val folderActionState = LiveSocket<LoadingState>()
    /**
     * Folder delete state
     */
    val folderDeleteState = LiveSocket<LoadingState>()

    /**
     * Merged state for action and delete state.
     * With one of Loading state returns [LoadingState.LOADING]
     * Else with one of Error state returns [LoadingState.ERROR]
     * Else with one of Success state returns [LoadingState.SUCCESS]
     * And with another combinations - null
     */
    private val mergedActionState = LiveSocket<LoadingState>()

    init {
        val foldersListSource = folderRepository.getFolders()

        // Special folders are assigned before the list is published. Observers of foldersList
        // therefore see the matching favorite, all and ignored references.
        foldersList.addSource(foldersListSource) { folders ->
            onFoldersLoaded(folders)
            foldersList.value = folders

            // The unread count follows the favorite folder only. Without one, the count keeps its
            // previous value.
            favoriteFolder?.let {
                LiveDataUtils.updateValue(unreadCount, it.unreadMessages)
            }
        }

        mergedActionState.addSource(folderActionState) { onActionStateChanged() }
        mergedActionState.addSource(folderDeleteState) { onActionStateChanged() }

        // NEW folders are hidden from the visible list. A null list is ignored, so the previous
        // visible list stays. postValue delivers later, so currentFolder updates after this
        // callback.
        visibleFolders.addSource(foldersList) { folders ->
            folders ?: return@addSource
            visibleFolders.postValue(folders
                .filter { it.folderType != FolderType.NEW })
        }

        // Starts at zero until a favorite folder supplies a count.
        unreadCount.value = 0
        currentFolder.addSource(visibleFolders) { folders ->
            onVisibleFoldersChanged(folders)
        }

        // False for an empty list, true once any folder is deletable.
        canDeleteFolders.addSource(foldersList) { folders ->
            LiveDataUtils.updateValue(canDeleteFolders, folders.any { it.isDeletable })
        }

        refresh()
    }

    /**
     * Set special folders for holding their data
     */
    private fun onFoldersLoaded(list: List<Folder>?) {
        assignSpecialFolders(list)
    }

    /**
     * On list of Visible folders changes need rerender [currentFolder]
     */
    private fun onVisibleFoldersChanged(list: List<Folder>?) {
        updateCurrentFolder(list)
    }

    private fun onActionStateChanged() {
        mergeActionState()
    }

    /**
     *  Change current folder to the folder from the list with the same id
     */
    fun changeFolder(folder: Folder) {
        log("changeFolder")

        // Takes the instance held in foldersList, not the argument, so current data is used. An id
        // not found in the list leaves the selection unchanged.
        val folderFromList = foldersList.value?.firstOrNull { it.id == folder.id }
        if (folderFromList != null) {
            currentFolder.value = folderFromList
        }
    }

    /**
     * Assign all special folders for really links from [data]
     */
    private fun assignSpecialFolders(data: List<Folder>?) {
        // A null list clears every special folder. In a non-null list, a type that is absent keeps
        // its previous reference.
        when (data) {
            null -> {
                allFolder = null
                favoriteFolder = null
                ignoredFolder = null
                newFolder = null
            }

            else -> data.forEach { folder ->
                when (folder.folderType) {
                    FolderType.ALL -> allFolder = folder
                    FolderType.FAVORITE -> favoriteFolder = folder
                    FolderType.IGNORED -> ignoredFolder = folder
                    FolderType.NEW -> newFolder = folder
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Merge folder action state and delete state
     */
    private fun mergeActionState() {
        log("mergeActionState")

        val actionState = folderActionState.value
        val deleteState = folderDeleteState.value

        // Priority is LOADING, then ERROR, then SUCCESS. For example, action SUCCESS with delete
        // ERROR gives ERROR, and two nulls give null.
        when {
            actionState == LoadingState.LOADING
                    || deleteState == LoadingState.LOADING -> {
                mergedActionState.value = LoadingState.LOADING
            }

            actionState == LoadingState.ERROR
                    || deleteState == LoadingState.ERROR -> {
                mergedActionState.value = LoadingState.ERROR
            }

            actionState == LoadingState.SUCCESS
                    || deleteState == LoadingState.SUCCESS -> {
                mergedActionState.value = LoadingState.SUCCESS
            }

            else -> {
                mergedActionState.value = null
            }
        }
    }

    /**
     * Update current folder
     *
     * Find saved folder from new [folders] for set it as current folder
     * The saved folder may have old title and some others
     * or doesn't even exists, then selected most priority folder.
     */
    private fun updateCurrentFolder(folders: List<Folder>?) {
        log("updateCurrentFolder $folders")

        when (folders) {
            null -> {
                currentFolder.value = null
            }

            else -> {
                //On change folders need change chosen folder
                val prevChosenFolder = currentFolder.value
                when (prevChosenFolder) {
                    null -> {
                        folders.selectMostPriorityFolder()
                    }

                    else -> {
                        // Matching by id replaces the old instance with the fresh one, which may
                        // have a new title or counts.
                        for (folder in folders) {
                            if (folder.id == prevChosenFolder.id) {
                                currentFolder.value = folder
                                return
                            }
                        }

                        // The previously chosen folder is no longer visible, so fall back to the
                        // default type.
                        folders.selectMostPriorityFolder()
                    }
                }
            }
        }
    }

    /**
     * Picks the first folder of DEFAULT_FOLDER_TYPE. If there is none, currentFolder keeps its
     * current value.
     */
    private fun List<Folder>.selectMostPriorityFolder() {
        for (folder in this) {
            //Select default on first iteration, or when not found
            if (folder.folderType == DEFAULT_FOLDER_TYPE) {
                currentFolder.value = folder
                return
            }
        }
    }

    /**
     * Loads folders
     */
    fun refresh() {
        log("refresh")
        if (refreshState.value == LoadingState.LOADING) {
            return
        }

        // refreshState follows the refresh status. The folders themselves arrive through the
        // repository's folders LiveData observed in init.
        val refreshSource = folderRepository.refresh()
        refreshState.addSource(refreshSource) { status ->
            refreshState.value = status.state
            if (status.state != LoadingState.LOADING) {
                refreshState.removeSource(refreshSource)
            }
        }
    }

    /**
     * Deletes [folder]; progress goes to [folderDeleteState]
     */
    fun deleteFolder(folder: Folder) {
        log("deleteFolder")
        followStatus(folderDeleteState, folderRepository.delete(folder))
    }

    /**
     * Removes every contact from the ignored folder; progress goes to [folderActionState]
     */
    fun clearIgnoredFolder() {
        log("clearIgnoredFolder")
        val folder = ignoredFolder ?: return
        followStatus(folderActionState, folderRepository.clearIgnoredFolder(folder.id))
    }

    /**
     * Mirrors the status of [source] into [state] until it leaves LOADING, as [refresh] does.
     */
    private fun followStatus(state: LiveSocket<LoadingState>, source: LiveData<Status<Void>>) {
        state.addSource(source) { status ->
            state.value = status.state
            if (status.state != LoadingState.LOADING) {
                state.removeSource(source)
            }
        }
    }

    companion object {
        /** The folder selected first: the synthetic "all contacts" folder (FolderRepositoryImpl.AllFolder). */
        private val DEFAULT_FOLDER_TYPE = FolderType.ALL
    }
}
