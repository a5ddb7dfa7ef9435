package ru.lorrevio.client.v3.mvp.content.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import unnamed.DataState
import unnamed.IContentSelectionBridge

/**
 * The content choice's model: the method's items as they load, their selection, and the events
 * that ask the presenter to load and the host to upload.
 */
interface IChooseContentViewModel {

    val contentSelectionBridge: IContentSelectionBridge
    val uploadContentMethod: LiveData<UploadContentMethod>
    val state: LiveData<DataState<List<ContentItem>>>
    val uploadPhotosEvent: EventLiveData<List<ContentItem>>
    val updateContentGridEvent: NoDataEventLiveData
    val uploadMethodDescriptionVisible: LiveData<Boolean>
    val uploadContentScenario: UploadContentScenario
    val emptyItems: NoDataEventLiveData
    val initiateItemsLoad: EventLiveData<ItemsLoadRequest>
    val scope: CoroutineScope

    fun initIfNeed(uploadContentMethod: UploadContentMethod, uploadContentScenario: UploadContentScenario, savedInstanceState: Bundle?)

    fun notifyItemsEmpty()

    fun notifyItemsLoadingError()

    fun notifyItemsLoadingSuccess(items: List<ContentItem>)

    fun notifyRetryRequest()

    fun notifyUploadContent()

    fun notifyUploadContentCancel()

    fun saveState(outState: Bundle)

    /** A load of the method's items; wasStarted: a load had been started before the screen was recreated. */
    data class ItemsLoadRequest(val method: UploadContentMethod, val wasStarted: Boolean)
}
