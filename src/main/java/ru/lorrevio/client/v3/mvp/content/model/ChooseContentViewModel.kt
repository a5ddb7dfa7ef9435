/*
 * Manages a content picker for one upload method: initIfNeed picks a selection bridge, then either
 * publishes an error or sets state to loading and dispatches an ItemsLoadRequest through
 * initiateItemsLoad. Whoever handles that request reports back through the notify callbacks, which
 * update state or fire events. The initStarted flag is shared by the loader, the result callbacks
 * and saveState, so a recreated screen can tell its handler that a load had already begun.
 */
package ru.lorrevio.client.v3.mvp.content.model

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.adapter.selection.ContentSelectionBridge
import ru.lorrevio.client.v3.ui.content.adapter.selection.NoItemsSelectionBridge

import unnamed.DataState
import unnamed.IContentSelectionBridge
import unnamed.logDebug
import unnamed.logError

class ChooseContentViewModel : BaseViewModel(), IChooseContentViewModel {

    /**
     * Assigned in the first initIfNeed call; reading it earlier, including from the allItems
     * mapping, throws UninitializedPropertyAccessException.
     */
    override lateinit var contentSelectionBridge: IContentSelectionBridge

    final override val uploadContentMethod = MutableLiveData<UploadContentMethod>()
    final override val state = MutableLiveData<DataState<List<ContentItem>>>()
    final override val uploadPhotosEvent = EventLiveData<List<ContentItem>>()
    final override val updateContentGridEvent = NoDataEventLiveData()
    final override val uploadMethodDescriptionVisible = MutableLiveData<Boolean>()
    final override var uploadContentScenario: UploadContentScenario = UploadContentScenario.default()
        private set
    final override val emptyItems = NoDataEventLiveData()

    final override val initiateItemsLoad = EventLiveData<IChooseContentViewModel.ItemsLoadRequest>()

    /**
     * Each new state value clears the selection and yields its data, or an empty list when data is
     * null; as a LiveData map this runs only while allItems has an active observer.
     */
    private val allItems: LiveData<List<ContentItem>> = state.map {
        contentSelectionBridge.clear()
        it.data ?: emptyList()
    }

    override val scope: CoroutineScope
        get() = viewModelScope

    /**
     * True from dispatch of a load request until a success, error or cancel callback, and kept in
     * the saved Bundle across recreation.
     */
    private var initStarted = false
    private var initialized = false

    /**
     * initIfNeed checks support before calling here, so the throwing branch is not reached from
     * it.
     */
    private fun createSelectionBridge(uploadContentMethod: UploadContentMethod): IContentSelectionBridge =
        when (uploadContentMethod) {
            UploadContentMethod.PHOTO_GALLERY -> NoItemsSelectionBridge()
            UploadContentMethod.PHOTO_VK, UploadContentMethod.PHOTO_OK -> ContentSelectionBridge(allItems)
            else -> throw IllegalStateException("Unknown choose content method. Call IChooseContentViewModel.isUploadMethodSupported() before change upload method.")
        }

    override fun initIfNeed(
        uploadContentMethod: UploadContentMethod,
        uploadContentScenario: UploadContentScenario,
        savedInstanceState: Bundle?
    ) {
        // Only the first call takes effect; later calls and their arguments are ignored.
        if (initialized) return
        initialized = true
        logDebug("initIfNeed, $uploadContentMethod, savedInstanceStateIsNull: ${savedInstanceState == null}")
        // The bridge is set before state is written, because the allItems mapping calls clear() on
        // it.
        contentSelectionBridge = if (isUploadMethodSupported(uploadContentMethod)) {
            createSelectionBridge(uploadContentMethod)
        } else {
            NoItemsSelectionBridge()
        }
        if (!isUploadMethodSupported(uploadContentMethod)) {
            logError("$uploadContentMethod is unsupported!")
            state.value = DataState.error()
        } else {
            state.value = DataState.loading()
            this.uploadContentMethod.value = uploadContentMethod
            // Example: PHOTO_GALLERY with any scenario other than PHOTO_FOR_ATTACH shows the
            // description, while PHOTO_VK never does.
            uploadMethodDescriptionVisible.value =
                uploadContentMethod == UploadContentMethod.PHOTO_GALLERY &&
                        uploadContentScenario != UploadContentScenario.PHOTO_FOR_ATTACH
            this.uploadContentScenario = uploadContentScenario
            // With no Bundle this is false; after recreation it is whatever saveState wrote.
            initStarted = savedInstanceState?.getBoolean(SS_INIT_STARTED, false) ?: false
            initLoader(uploadContentMethod)
        }
    }

    // The load request carries whether loading had already been started before this call
    private fun initLoader(method: UploadContentMethod) {
        // Read before being set to true: a first call sends wasStarted=false, while a retry issued
        // before any result callback, or a restored true flag, sends true.
        val wasStarted = initStarted
        logDebug("initLoader, wasStarted = $wasStarted")
        initStarted = true
        initiateItemsLoad.dispatch(IChooseContentViewModel.ItemsLoadRequest(method, wasStarted))
    }

    fun isUploadMethodSupported(uploadContentMethod: UploadContentMethod): Boolean {
        return when (uploadContentMethod) {
            UploadContentMethod.PHOTO_GALLERY,
            UploadContentMethod.PHOTO_VK,
            UploadContentMethod.PHOTO_OK -> true
            else -> false
        }
    }

    override fun notifyItemsEmpty() {
        emptyItems.dispatch()
    }

    override fun notifyItemsLoadingError() {
        logDebug("Load content to choose error")
        // Reset so the next initLoader call reports a fresh load.
        initStarted = false
        state.value = DataState.error()
    }

    override fun notifyItemsLoadingSuccess(items: List<ContentItem>) {
        logDebug("Load content to choose success. Items count: ${items.size}")
        initStarted = false
        state.value = DataState.success(items)
    }

    override fun notifyRetryRequest() {
        // Does nothing until a supported initIfNeed has set the method.
        uploadContentMethod.value?.let {
            logDebug("Retry content loading with method '$it'")
            initLoader(uploadContentMethod.value ?: UploadContentMethod.default())
        }
    }

    override fun notifyUploadContent() {
        // The selection is dispatched before it is cleared, so the upload event carries what the
        // user picked.
        uploadSelectedItems()
        clearSelection()
    }

    override fun notifyUploadContentCancel() {
        logDebug("Load content to choose cancelled")
        clearSelection()
        initStarted = false
    }

    override fun saveState(outState: Bundle) {
        logDebug("saveState, initStarted=$initStarted")
        outState.putBoolean(SS_INIT_STARTED, initStarted)
        outState.putBoolean("a", true)
    }

    fun uploadSelectedItems() {
        logDebug("On upload selected items event")
        uploadPhotosEvent.dispatch(contentSelectionBridge.selectedItems)
    }

    fun clearSelection() {
        logDebug("Clear selection")
        contentSelectionBridge.clear()
        updateContentGridEvent.dispatch()
    }

    companion object {
        private const val SS_INIT_STARTED = "SS_INIT_STARTED"
    }
}
