/*
 * Backs a screen for picking photos from the user's attach album and sending them into a chat.
 * Photos are fetched in pages of 12 from either the support or the regular chat source. They are
 * kept raw in a private list and mirrored as AttachPhoto items in a UiState flow that also carries
 * the selection, the load state and the per-message limit. readArguments (or setParams) must run
 * first, since it fixes the chat kind and starts the first load. Upload notices block paging while
 * an upload runs and trigger a full reload when it ends, and navigation and sending leave as
 * one-shot events.
 */
package ru.lorrevio.client.v3.ui.chat.photo

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import ru.lorrevio.client.v3.mvp.chat.model.IChatPhotoAttachViewModel
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.holder.IAttachAlbumHolder
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.PhotoController
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeListener
import unnamed.AlbumBundleArgs
import unnamed.AttachPhoto
import unnamed.ChatBundleProps
import unnamed.ChatMessagesApi
import unnamed.ChatSupportNetworkSource
import unnamed.ProfileCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StringResultCallback
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.logDebug
import unnamed.logError

class ChatPhotoAttachViewModel(
    private val chatUserNetworkSource: ChatMessagesApi,
    private val chatSupportNetworkSource: ChatSupportNetworkSource,
    private val photoAlbumController: PhotoController,
    private val navigator: Navigator,
    private val apiNoticeListener: ApiNoticeListener
) : BaseViewModel(), IChatPhotoAttachViewModel {

    /**
     * Immutable snapshot of the list; every change goes through stateFlow.update with copy, so
     * derived values below are recomputed from the current photos on each read.
     */
    data class UiState(
        val loadingState: LoadingState = LoadingState.LOADING,
        val photos: List<AttachPhoto> = emptyList(),
        val canLoadMore: Boolean = false,
        val maxPhotosInMessage: Int = 5,
    ) {
        /**
         * Counts selected items against the server-supplied limit, e.g. with a limit of 5 and 4
         * selected this is true, and with 5 selected it is false.
         */
        val canSelectMore: Boolean
            get() = selectedCount < maxPhotosInMessage

        val selectedPhotos: List<AttachPhoto>
            get() = photos.filter { it.isSelected }
        val selectedCount: Int
            get() = selectedPhotos.size

        /**
         * An unknown id counts as not selected rather than failing.
         */
        fun isSelected(id: String) = photos.firstOrNull { it.id == id }?.isSelected ?: false
    }

    sealed class Event {
        data class OpenAddPhoto(
            val uploadScenario: UploadContentScenario = UploadContentScenario.PHOTO_FOR_ATTACH,
            val albumId: Long,
            val isSupportChat: Boolean,
            val isCropRequired: Boolean,
            val shouldExitToChat: Boolean
        ) : Event()

        data class SendSelected(val albumId: Long, val selectedPhotos: List<IPhoto>) : Event()
    }

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects events is
     * dropped, not queued for a later collector.
     */
    private val eventChannel = MutableSharedFlow<Event>()
    val events: Flow<Event> = eventChannel

    private var isSupportChat = false
    /**
     * Guards the automatic opening of the add-photo screen on an empty album so it happens at most
     * once per ViewModel.
     */
    private var exitedToChat = false

    private val stateFlow = MutableStateFlow(UiState())

    private var cropRequired: Boolean = true
    /**
     * Set before a request and cleared in every callback path; while it is set, further loadPhotos
     * calls return at once, so a refresh issued mid-load is ignored.
     */
    private var loadingInProgress = false
    private var uploadInProgress = false

    val uiState: StateFlow<UiState> = stateFlow.asStateFlow()

    /**
     * Raw photos in load order; its size is the offset for the next page and the source of both
     * listState and the photos sent with SendSelected.
     */
    private val photos: MutableList<IPhoto> = ArrayList()

    private var attachAlbumId: Long = -1L

    /**
     * Keeps -2 until the first response arrives; events emitted before that carry this value as
     * the album id.
     */
    private var loadedAlbumId = -2L

    /**
     * Two child coroutines collect upload notices for the ViewModel's lifetime: a start blocks
     * loadMore, and a finish lifts the block and reloads from offset 0.
     */
    init {
        viewModelScope.launch {
            launch {
                apiNoticeListener.listenToNotices(listOf(NoticeId.PHOTO_UPLOAD_FINISHED)).collect {
                    uploadInProgress = false
                    refreshPhotos()
                }
            }
            launch {
                apiNoticeListener.listenToNotices(listOf(NoticeId.PHOTO_UPLOAD_STARTED)).collect {
                    uploadInProgress = true
                }
            }
        }
    }

    fun refreshPhotos() {
        logDebug("Refresh all photos data")
        loadPhotos(true)
    }

    /**
     * A null bundle leaves every field unchanged and starts no load; otherwise the chat kind and
     * crop flag are fixed before the first page is requested from the matching source.
     */
    fun readArguments(arguments: Bundle?) {
        arguments?.apply {
            attachAlbumId = with(AlbumBundleArgs) { this@apply.albumId }
            recipientId = with(ChatBundleProps) { this@apply.recipientId }.toInt()
            isSupportChat = with(ChatBundleProps) { this@apply.isSupportChat }
            cropRequired = with(ChatBundleProps) { this@apply.isCropRequired }
            refreshPhotos()
        }
    }

    override fun loadMore() {
        logDebug("Load more photos")
        // Paging stops when the last page reported no more photos or while an upload runs, since
        // the finishing upload triggers a full reload anyway.
        if (!uiState.value.canLoadMore || uploadInProgress) {
            return
        }
        loadPhotos(false)
    }

    val activeUserSource: ChatMessagesApi
        get() = (if (isSupportChat) chatSupportNetworkSource else chatUserNetworkSource)

    /**
     * A full reload shows LOADING and restarts at offset 0, and paging appends at the current
     * size, e.g. after 12 photos the next request asks for 12 starting at 12.
     */
    fun loadPhotos(clearCache: Boolean) {
        logDebug("Load photos, clearCache=$clearCache, loading in progress=$loadingInProgress")
        if (loadingInProgress) {
            return
        }
        loadingInProgress = true

        if (clearCache) {
            stateFlow.update { it.copy(loadingState = LoadingState.LOADING) }
        }

        val offset = if (clearCache) 0 else photos.size
        logDebug("Start load photos, offset=$offset")
        activeUserSource.loadAttachAlbums(12, offset, object : ProfileCallback<IAttachAlbumHolder> {

            override fun onResponse(photos: IAttachAlbumHolder?) {
                stateFlow.update { it.copy(loadingState = LoadingState.SUCCESS) }
                // A null holder still reports SUCCESS but changes no photos, only releasing the
                // loading guard.
                photos?.let {
                    onPhotosLoaded(photos, clearCache)
                } ?: run { loadingInProgress = false }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                stateFlow.update { it.copy(loadingState = LoadingState.ERROR) }
                loadingInProgress = false
            }
        })
    }

    fun openAddPhoto() {
        openAddPhotoScreen(false)
    }

    fun openAddPhotoScreen(shouldExitToChat: Boolean = false): Job = viewModelScope.launch {
        eventChannel.emit(
            Event.OpenAddPhoto(
                albumId = loadedAlbumId,
                isSupportChat = isSupportChat,
                isCropRequired = cropRequired,
                shouldExitToChat = shouldExitToChat
            )
        )
    }

    /**
     * Clears all selections and re-enables every item, then removes the deleted ids from both the
     * UI list and the raw list; the raw list matches through id.toString().
     */
    private fun deletePhotosSuccess(ids: List<String>) {
        logDebug("Delete photos success")
        setSelectedPhoto(null)
        setAllPhotosEnabled(true)
        val newList = uiState.value.photos.toMutableList()
        newList.removeAll { list -> ids.any { it == list.id } }
        photos.removeAll { photo -> ids.contains(photo.id.toString()) }
        stateFlow.update { it.copy(photos = newList) }
    }

    /**
     * A selected photo can always be deselected, but a new one is selected only below the limit.
     * Afterwards unselected items are disabled once the limit is hit, e.g. selecting the fifth of
     * five disables the rest, and deselecting one enables them again.
     */
    fun togglePhotoSelection(id: String) {
        if (uiState.value.isSelected(id) || uiState.value.canSelectMore) {
            setSelectedPhoto(id)
        }
        setAllPhotosEnabled(uiState.value.canSelectMore)
    }

    /**
     * Selection survives reloads because the ids selected before the update are re-applied to the
     * rebuilt list.
     */
    private fun onPhotosLoaded(data: IAttachAlbumHolder, clearCache: Boolean) {
        val newPhotos = data.album?.photos ?: emptyList()
        loadedAlbumId = data.album.id
        logDebug("On photos loaded: count=${newPhotos.size}, clearCache=$clearCache")
        if (clearCache) {
            photos.clear()
        }
        photos.addAll(newPhotos)
        val selectedIds = uiState.value.selectedPhotos.map { selected -> selected.id }

        stateFlow.update { state ->
            state.copy(
                photos = photos.map { photo ->
                    val selected = selectedIds.contains(photo.id.toString())
                    // An item stays enabled if it is selected or if the previous state still
                    // allowed more selections; distinctBy keeps the first of any photos sharing an
                    // id.
                    AttachPhoto.create(photo, state.canSelectMore || selected, selected)
                }.distinctBy { it.id },
                canLoadMore = photos.size < data.album.photosCount,
                maxPhotosInMessage = data.maxPhotosInMessage
            )
        }
        loadingInProgress = false
        // An empty album opens the add-photo screen once, returning to the chat afterwards
        if (photos.isEmpty() && !exitedToChat) {
            openAddPhotoScreen(true)
            exitedToChat = true
        }
    }

    /**
     * Selected items keep their current enabled flag, so only the unselected ones are switched.
     */
    fun setAllPhotosEnabled(isEnabled: Boolean) {
        stateFlow.update { state ->
            state.copy(photos = state.photos.map { if (it.isSelected) it else it.copy(isEnabled = isEnabled) })
        }
    }

    /**
     * A null id clears every selection, and a given id flips only that photo.
     */
    fun setSelectedPhoto(id: String?) {
        stateFlow.update { state ->
            state.copy(photos = state.photos.map { p ->
                when {
                    id == null -> p.copy(isSelected = false)
                    p.id == id -> p.copy(isSelected = !p.isSelected)
                    else -> p
                }
            })
        }
    }

    fun onSendClick(): Job = viewModelScope.launch {
        // The raw IPhoto list is filtered by the UI selection, comparing each photo's id as a
        // string.
        eventChannel.emit(Event.SendSelected(loadedAlbumId, photos.filter { uiState.value.isSelected(it.id.toString()) }))
    }

    fun sendSelectedPhotos() {
        val selectedIds = uiState.value.photos.filter { it.isSelected }.map { s -> s.id }
        onSendClick()
    }

    fun deletePhotos(ids: List<String>) {
        photoAlbumController.deletePhotos(ids, object : StringResultCallback {
            override fun onSuccess(successMessage: String?) {
                deletePhotosSuccess(ids)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                logError("Error while deleting photos")
                stateFlow.update { it.copy(loadingState = LoadingState.ERROR) }
            }
        })
    }

    // The attach screen's (IChatPhotoAttachViewModel) view of this state.
    override val listState: LiveData<IChatPhotoAttachViewModel.ListState> =
        uiState.map { IChatPhotoAttachViewModel.ListState(photos.toList(), it.canLoadMore) }.asLiveData()
    override val viewState: LiveData<LoadingState> = uiState.map { it.loadingState }.asLiveData()
    /**
     * Built from the UiState default limit of 5, not from the limit a load returns.
     */
    override val attachPhotoSelectionBridge = AttachPhotoSelectionBridge(UiState().maxPhotosInMessage)
    override val albumId: Int get() = attachAlbumId.toInt()
    override var recipientId: Int = -1
        private set

    override fun refresh() = refreshPhotos()
    /**
     * Deletes whatever is currently selected; on success the selection is cleared and the items
     * are removed.
     */
    override fun deletePhotos() = deletePhotos(uiState.value.selectedPhotos.map { it.id })
    override fun setParams(arguments: Intent?) = readArguments(arguments?.extras)
}
