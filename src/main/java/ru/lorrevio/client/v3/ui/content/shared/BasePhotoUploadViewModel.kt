/*
 * Drives a photo picker: it loads albums and pages of photos, tracks which photos are selected and
 * which one is shown for cropping, and passes the chosen photos with their crop rectangles to
 * PhotoUploadInteractor. Subclasses supply the data through loadAlbums and loadPhotos, and hook in
 * through onInitialize, onRefresh and isUploadAllowed. All screen state lives in one immutable
 * State held by stateFlow. Every change reads the current value, builds a copy, and retries
 * compareAndSet until no other writer has changed the value in between. initialize must run first,
 * because it sets the upload options, restores saved crops and selection, and starts the first
 * refresh; loadMorePhotos then appends further pages.
 */
package ru.lorrevio.client.v3.ui.content.shared

import android.graphics.RectF
import android.os.Bundle
import kotlinx.coroutines.Job
import ru.lorrevio.client.v3.ui.content.model.CropPhoto
import ru.lorrevio.client.v3.ui.content.model.PhotoCropTooltipState
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import ru.lorrevio.client.v3.ui.content.model.UploadPhoto
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BundleProperties
import unnamed.CompareAndSetState
import unnamed.PhotoCropState
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor
import unnamed.Result4
import androidx.savedstate.SavedStateRegistryOwner
import unnamed.SelectablePhoto
import unnamed.SessionSettingsGateway
import unnamed.compareAndSetStateOf
import kotlinx.coroutines.launch
import unnamed.logDebug
import unnamed.logVerbose
import androidx.lifecycle.viewModelScope

/**
 * Param is only handed from initialize to onInitialize; this class never reads it.
 */
abstract class BasePhotoUploadViewModel<in Param>(
    private val photoUploadInteractor: PhotoUploadInteractor,
    private val sessionSettingsGateway: SessionSettingsGateway
) : BaseViewModel() {

    /**
     * Set by initialize and passed unchanged to startUpload.
     */
    private var supportContent = false
    /**
     * Handles of the running page load and refresh, kept so refresh can cancel both before it
     * starts again.
     */
    private var loadMoreJob: Job? = null
    private var refreshJob: Job? = null
    /**
     * Holds this default until initialize overwrites it; the value is only passed on to
     * startUpload.
     */
    private var toAlbumId: Long = -2
    /**
     * Crop rectangles the user chose, keyed by photo id. They are kept across refreshes and album
     * changes, and they are written to the saved-state bundle.
     */
    private val cropRectsByPhotoId = HashMap<String, RectF>()

    /**
     * stateFlow holds the view state; eventFlow carries one-off upload and loading-error events
     * and is null until the first event is emitted.
     */
    val stateFlow: CompareAndSetState<State> = compareAndSetStateOf(State())
    val eventFlow: CompareAndSetState<UploadEvent?> = compareAndSetStateOf(null)

    /**
     * Loaded UploadPhoto objects, in the same order as State.photos, which holds only their
     * SelectablePhoto form; upload and crop lookups resolve ids against this list.
     */
    val allPhotos: MutableList<UploadPhoto> = mutableListOf()

    /**
     * Set only by initialize; when it is false, getCropRect gives every photo the whole rect
     * (0,0)-(1,1).
     */
    var cropRequired = true
        private set
    /**
     * Busy flag shared by refresh and loadMorePhotos. It starts true, so no page can be requested
     * before the first refresh finishes.
     */
    private var loadingMore = true

    /**
     * Turns support content on in the session settings, then re-reads the tooltip state from them.
     */
    fun onSupportContentOn() {
        sessionSettingsGateway.enableSupportContent()
        applySessionSettings()
    }

    fun chooseAlbum(album: UploadAlbum) {
        logVerbose("onChooseAlbum $album")

        // Choosing the album already shown does nothing, so no reload happens.
        if (stateFlow.value.currentAlbum?.id == album.id) {
            return
        }

        // Switching album also collapses the extended view and drops the crop preview, whose photo
        // belongs to the old album.
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(
                    value,
                    value.copy(
                        currentAlbum = album,
                        extended = false,
                        cropPhoto = null
                    )
                )
            ) {
                break
            }
        }

        // при смене альбома скидываем чекбоксы с текущих фоток
        toggleSelection(null)
        // refresh then empties the list and loads the new album's photos.
        refresh()
    }

    fun onSupportContentOff() {
        sessionSettingsGateway.disableSupportContent()
        applySessionSettings()
    }

    /**
     * A tap only ever adds the photo to the selection, never removes it, and always opens the
     * photo in the crop preview.
     */
    fun onPhotoClick(id: String) {
        logVerbose("onPhotoClick: $id")

        if (!stateFlow.value.isPhotoSelected(id)) {
            toggleSelection(id)
        }
        choosePhotoForCrop(id)
    }

    /**
     * The checkbox flips the selection. The crop preview follows only when the photo ends up
     * selected, so unchecking leaves the preview as it was.
     */
    fun onPhotoSelectClick(id: String) {
        logVerbose("onPhotoSelectClick: $id")

        toggleSelection(id)

        if (stateFlow.value.isPhotoSelected(id)) {
            choosePhotoForCrop(id)
        }
    }

    fun upload() {
        logVerbose("onUploadClick")

        // The ids come from State.photos and are then resolved against allPhotos, so the upload
        // list keeps the allPhotos order.
        val photoIds = stateFlow.value.selectedPhotos.map { it.id }

        // With nothing selected but a crop preview shown, only the photo in the crop preview is uploaded.
        val uploadPhotos = if (photoIds.isEmpty() && stateFlow.value.cropPhoto != null) {
            allPhotos.filter { it.id == stateFlow.value.cropPhoto?.photo?.id }
        } else {
            allPhotos.filter { photoIds.contains(it.id) }
        }

        // With crop required, a photo without a stored rect gets a null rect and is dropped here.
        // For example, three selected photos of which two were cropped start an upload of two.
        // Without crop required, getCropRect never returns null, so every photo is kept.
        val cropStates = uploadPhotos
            .mapNotNull {
                val cropRect = getCropRect(it.id)
                cropRect?.let { f -> PhotoCropState(it, f) }
            }

        photoUploadInteractor.startUpload(cropStates, toAlbumId, supportContent, cropRequired)

        // emit is suspending, so it runs in a coroutine; the event is sent after startUpload has
        // been called.
        viewModelScope.launch {
            eventFlow.emit(UploadEvent.UploadStarted)
        }
    }

    /**
     * Reloads from scratch. It marks the view model busy, cancels any page load or earlier
     * refresh, lets the subclass reset through onRefresh, clears the list, and then loads albums
     * if needed and the first page.
     */
    fun refresh() {
        logVerbose("refresh")
        loadingMore = true
        loadMoreJob?.cancel()
        refreshJob?.cancel()

        // Runs before the state is cleared and before loadPhotos, so a subclass can reset its
        // paging here.
        onRefresh()

        // 1. показываем загрузку
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(
                    value,
                    value.copy(
                        choosePhotosState = ChoosePhotosState.Loading,
                        photos = listOf(),
                        canLodMorePhotos = true
                    )
                )
            ) {
                break
            }
        }

        refreshJob = viewModelScope.launch {
            // 2. загружаем альбомы
            if (stateFlow.value.currentAlbum == null || stateFlow.value.albums.isEmpty()) {
                // Reached only when no album is chosen or the album list is empty; otherwise the
                // current album is kept and no albums are requested.
                val albumsResult = loadAlbums()
                logVerbose("refresh albumsResult = ${albumsResult}")

                val albumState = (albumsResult as? Result4.Success)?.data

                // A failed load and an empty album list both end as Error, and the busy flag is
                // released.
                if (albumState == null || albumState.albums.isEmpty()) {
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.compareAndSet(value, value.copy(choosePhotosState = ChoosePhotosState.Error))) {
                            break
                        }
                    }
                    loadingMore = false
                    return@launch
                }

                val albums = albumState.albums
                val canChooseAlbum = albumState.canChooseAlbum
                while (true) {
                    val value = stateFlow.value
                    // An album that is already current, for example one restored from saved state,
                    // wins; otherwise the first album is chosen. So a restored album B stays
                    // current even when the loaded list starts with A.
                    if (stateFlow.compareAndSet(
                            value,
                            value.copy(
                                albums = albums,
                                canChooseAlbum = canChooseAlbum,
                                currentAlbum = stateFlow.value.currentAlbum ?: albums[0]
                            )
                        )
                    ) {
                        break
                    }
                }
            }

            // если загрузка недоступна, фотки не загружаем
            if (!isUploadAllowed()) {
                // When the subclass forbids upload, the screen goes Idle with the empty list from
                // step 1, and no photos are requested.
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, value.copy(choosePhotosState = ChoosePhotosState.Idle))) {
                        break
                    }
                }
                loadingMore = false
                return@launch
            }

            // 3. загружаем фотки
            val photosResult = loadPhotos()
            logVerbose("refresh photosResult = ${photosResult}")
            // Any result other than Result4.Success counts as a failure.
            val photoList = (photosResult as? Result4.Success)?.data

            // The page replaces allPhotos completely. Empty is shown only when this first page has
            // no photos, and the page's canLoadMore decides whether loadMorePhotos may run.
            if (photoList != null) {
                val photos = photoList.photos
                allPhotos.clear()
                allPhotos.addAll(photos)
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(
                            value,
                            value.copy(
                                choosePhotosState = if (photos.isEmpty()) ChoosePhotosState.Empty else ChoosePhotosState.Idle,
                                photos = photos.map { SelectablePhoto.fromPhoto(it) },
                                canLodMorePhotos = photoList.canLoadMore
                            )
                        )
                    ) {
                        break
                    }
                }
                logVerbose("refresh photoResult size ${photos.size}")
            } else {
                logVerbose("refresh photoResult error")
                // On failure, allPhotos keeps its earlier content while the visible list stays
                // empty from step 1.
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, value.copy(choosePhotosState = ChoosePhotosState.Error))) {
                        break
                    }
                }
            }

            // The busy flag is released on every path that runs to the end. A cancelled job stops
            // before this line, but the refresh that cancelled it has already set the flag itself.
            loadingMore = false
        }
    }

    /**
     * Called by refresh on every run, before the state is cleared.
     */
    abstract fun onRefresh()

    /**
     * Replaces the whole visible list with the given photos. Each one ends up selected, because
     * every one is in the given list. initialize uses this to restore the saved selection.
     */
    fun selectPhotos(selectedPhotos: List<UploadPhoto>) {
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(
                    value,
                    value.copy(
                        photos = selectedPhotos
                            .map { SelectablePhoto.fromPhoto(it) }
                            .map { photo ->
                                if (selectedPhotos.any { it.id == photo.id }) photo.copy(selected = true) else photo
                            }
                    )
                )
            ) {
                break
            }
        }
    }

    /**
     * null clears every checkbox; an id flips only the matching photo; an unknown id changes
     * nothing.
     */
    private fun toggleSelection(id: String?) {
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(
                    value,
                    value.copy(photos = value.photos.map {
                        when {
                            id == null -> it.copy(selected = false)
                            it.id == id -> it.copy(selected = !it.selected)
                            else -> it
                        }
                    })
                )
            ) {
                break
            }
        }
    }

    /**
     * Shows the photo with its current crop rect in the preview and marks it as the only cropped
     * photo. Ids that are not in allPhotos are ignored.
     */
    fun choosePhotoForCrop(id: String) {
        logVerbose("choosePhotoForCrop: $id")

        val cropPhoto = stateFlow.value.cropPhoto
        val photo = allPhotos.firstOrNull { it.id == id }

        if (photo != null) {
            // The update below is skipped when both the rect and the photo equal the preview's.
            // RectF compares by coordinates, and a null preview always counts as a change.
            val cropRect = getCropRect(id)

            // обновляем, только если изменилась обрезка или фотка
            if (cropPhoto?.cropRect != cropRect || cropPhoto?.photo != photo) {
                val newCropPhoto = CropPhoto(photo, cropRect)

                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(
                            value,
                            value.copy(
                                photos = value.photos.map {
                                    it.copy(cropped = it.id == id)
                                },
                                cropPhoto = newCropPhoto
                            )
                        )
                    ) {
                        break
                    }
                }
            }
        }
    }

    /**
     * With crop required, returns the stored rect, or null when none was set. Otherwise it returns
     * a new RectF(0,0,1,1) for any id, and the stored map is not read.
     */
    fun getCropRect(photoId: String) = if (cropRequired) {
        cropRectsByPhotoId[photoId]
    } else {
        RectF(0f, 0f, 1f, 1f)
    }

    /**
     * Only records or clears the rect; the preview state stays the same until choosePhotoForCrop
     * runs again and compares against the new rect.
     */
    fun applyCrop(cropPhoto: CropPhoto) {
        val (cropPic, cropRect) = cropPhoto
        logVerbose("setCropForPhoto $cropPic, $cropRect")

        if (cropRect != null) {
            // запоминаем обрезку
            cropRectsByPhotoId[cropPic.id] = cropRect
        } else {
            // убираем обрезку, если она была и есть
            cropRectsByPhotoId.remove(cropPic.id)
        }
    }

    /**
     * true and false swap, but null?.not() stays null, so a null extended value is never toggled.
     */
    fun toggleExtended() {
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.copy(extended = stateFlow.value.extended?.not()))) {
                break
            }
        }
    }

    /** The gallery tooltip was shown once: the screen does not show it again. */
    fun onGalleryTooltipShown() = updateTooltipState { it.copy(galleryTooltipShown = true) }

    /** The crop (camera) tooltip was shown once: the screen does not show it again. */
    fun onCameraTooltipShown() = updateTooltipState { it.copy(cameraTooltipShown = true) }

    /**
     * update may run more than once when compareAndSet loses a race, so it should have no side
     * effects; each time it is applied to the latest tooltip state.
     */
    private fun updateTooltipState(update: (PhotoCropTooltipState) -> PhotoCropTooltipState) {
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.copy(tooltipState = update(value.tooltipState)))) {
                break
            }
        }
    }

    /**
     * Checked by refresh after albums are loaded; returning false skips the photo load.
     */
    open fun isUploadAllowed(): Boolean = true

    /**
     * Replaces the tooltip state in State with the one held by sessionSettingsGateway, so tooltip
     * flags set only locally are overwritten.
     */
    fun applySessionSettings() {
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.copy(tooltipState = sessionSettingsGateway.getTooltipState()))) {
                break
            }
        }
    }

    /**
     * Must run once before any other call, because registerSavedStateProvider throws for a key
     * that is already registered on the same registry. The order is: options, saved-state
     * provider, restore, crop flag, session settings, onInitialize, and then refresh.
     */
    fun initialize(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        isSupportContent: Boolean,
        isCropRequired: Boolean,
        toAlbumId: Long,
        param: Param
    ) {
        this.supportContent = isSupportContent
        this.cropRequired = isCropRequired
        this.toAlbumId = toAlbumId

        // The provider runs each time the owner saves state, so it writes the values current at
        // that moment: the crop map, the selected photos as full UploadPhoto objects from
        // allPhotos, and the current album.
        savedStateRegistryOwner.savedStateRegistry.registerSavedStateProvider("eigerbgien1") {
            Bundle().apply {
                with(BundleProperties) {
                    cropForPhotos = cropRectsByPhotoId
                    selectedPhotos = (
                        stateFlow.value.selectedPhotos
                            .map(SelectablePhoto::id)
                            .toSet()
                            .let { ids -> ArrayList(allPhotos.filter { ids.contains(it.id) }) }
                    )
                    choosenAlbum = stateFlow.value.currentAlbum
                }
            }
        }

        // Restored state for this key is returned once; later calls and a fresh start get null,
        // and then nothing is restored. The key string matches the one used for the provider
        // above.
        savedStateRegistryOwner.savedStateRegistry.consumeRestoredStateForKey("eigerbgien1")?.let { restoreCropRects ->
            with(BundleProperties) {
                restoreCropRects.cropForPhotos?.let { cropRectsByPhotoId.putAll(it) }
                restoreCropRects.selectedPhotos?.let { photos ->
                    selectPhotos(photos.toList())
                }
                // A restored current album makes refresh keep it instead of taking the first
                // album, and chooseAlbum with the same id then does nothing.
                restoreCropRects.choosenAlbum?.let { choosenAlbum ->
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.compareAndSet(value, value.copy(currentAlbum = choosenAlbum))) {
                            break
                        }
                    }
                }
            }
        }


        // The flag is copied into State so the view can read it together with the rest of the
        // state.
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.copy(isCropRequired = isCropRequired))) {
                break
            }
        }

        applySessionSettings()

        // Called after restore and session settings but before the first refresh, so the subclass
        // can prepare what loadAlbums and loadPhotos need.
        onInitialize(savedStateRegistryOwner, param)

        refresh()
    }

    abstract fun onInitialize(savedStateRegistryOwner: SavedStateRegistryOwner, param: Param)

    /**
     * Appends the next page. loadPhotos takes no arguments, so the subclass has to track which
     * page comes next.
     */
    fun loadMorePhotos() {
        if (!stateFlow.value.canLodMorePhotos) {
            logDebug("loadMorePhotos: canLoadMore = false, so why calling?")
            return
        }

        // The busy check runs before the coroutine is launched, so a call made while a page or
        // refresh is loading does nothing.
        if (loadingMore) {
            return
        }
        loadingMore = true
        loadMoreJob = viewModelScope.launch {
            val photoListResult = loadPhotos()

            logVerbose("loadMorePhotos result = $photoListResult")
            val photoList = (photoListResult as? Result4.Success)?.data

            if (photoList != null) {
                // This local allPhotos is the visible SelectablePhoto list, read once before the
                // retry loop. It shadows the field, which is reached through
                // this@BasePhotoUploadViewModel.
                val allPhotos = stateFlow.value.photos

                val morePhotos = photoList.photos
                this@BasePhotoUploadViewModel.allPhotos.addAll(morePhotos)

                while (true) {
                    val value = stateFlow.value
                    // Appends the new page to the visible list; for example, 30 shown photos plus
                    // a page of 20 gives 50. The last page's canLoadMore decides whether further
                    // calls go through.
                    if (stateFlow.compareAndSet(
                            value,
                            value.copy(
                                photos = allPhotos + morePhotos.map { SelectablePhoto.fromPhoto(it) },
                                canLodMorePhotos = photoList.canLoadMore
                            )
                        )
                    ) {
                        break
                    }
                }
            } else {
                // On failure, canLodMorePhotos is left as it was, so a later call can retry. The
                // error goes out as a one-off event, not as a state change.
                eventFlow.emit(UploadEvent.LoadingError)
            }

            loadingMore = false
        }
    }

    /**
     * Called for the first page by refresh and for each further page by loadMorePhotos; anything
     * but Result4.Success counts as a failure.
     */
    abstract suspend fun loadPhotos(): Result4<PhotoList>

    /**
     * Only a Success with at least one album lets refresh go on.
     */
    abstract suspend fun loadAlbums(): Result4<AlbumListState>

    /**
     * One page of photos, and whether another page exists.
     */
    class PhotoList(
        val photos: List<UploadPhoto>,
        val canLoadMore: Boolean
    ) {
        override fun toString(): String {
            val b = StringBuilder()
            b.append("PhotoList { ")
            b.append("canLoadMore: $canLoadMore, ")
            b.append("photos: {$photos}}")
            return b.toString()
        }
    }

    /**
     * The albums to pick from, and whether the user may switch between them.
     */
    data class AlbumListState(
        val albums: List<UploadAlbum>,
        val canChooseAlbum: Boolean
    ) {
        override fun toString(): String {
            val b = StringBuilder()
            b.append("AlbumListState { ")
            b.append("canChooseAlbums: $canChooseAlbum, ")
            b.append("albums: $albums }")
            return b.toString()
        }
    }

    /**
     * Idle means the list is shown; Loading means a refresh is running; Error means the albums or
     * the first page failed; Empty means the first page had no photos.
     */
    sealed class ChoosePhotosState {
        object Idle : ChoosePhotosState()
        object Loading : ChoosePhotosState()
        object Error : ChoosePhotosState()
        object Empty : ChoosePhotosState()
    }

    /**
     * An immutable snapshot; every change goes through copy and compareAndSet on stateFlow.
     */
    data class State(
        val choosePhotosState: ChoosePhotosState = ChoosePhotosState.Loading,
        val albums: List<UploadAlbum> = emptyList(),
        val isCropRequired: Boolean = true,
        val canChooseAlbum: Boolean = false,
        val currentAlbum: UploadAlbum? = null,
        val photos: List<SelectablePhoto> = emptyList<SelectablePhoto>(),
        val canLodMorePhotos: Boolean = false,
        val extended: Boolean? = false,
        val cropPhoto: CropPhoto? = null,
        val tooltipState: PhotoCropTooltipState = PhotoCropTooltipState()
    ) {
        /**
         * Both properties are derived from photos on each access, so each read filters the whole
         * list again.
         */
        val selectedCount: Int
            get() = selectedPhotos.size

        val selectedPhotos: List<SelectablePhoto>
            get() = photos.filter(SelectablePhoto::selected)

        /**
         * Returns false both for an unselected photo and for an id that is not in the list.
         */
        fun isPhotoSelected(id: String) = photos.firstOrNull { it.id == id }?.selected == true
    }

    /**
     * UploadStarted is sent after startUpload; LoadingError is sent after a failed page in
     * loadMorePhotos.
     */
    sealed class UploadEvent {
        data object UploadStarted : UploadEvent()
        data object LoadingError : UploadEvent()
    }
}
