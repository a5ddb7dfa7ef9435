/*
 * Photo picker for chat attachments. listState pairs the loaded photos with whether more pages
 * exist, and viewState tracks loading. refresh, loadMore and deletePhotos act on the list, and
 * setParams takes the nullable starting Intent.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import android.content.Intent
import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.v3.ui.chat.photo.AttachPhotoSelectionBridge

interface IChatPhotoAttachViewModel {

    val listState: LiveData<ListState>
    val viewState: LiveData<LoadingState>
    val attachPhotoSelectionBridge: AttachPhotoSelectionBridge
    val albumId: Int
    val recipientId: Int

    fun refresh()
    fun loadMore()
    fun deletePhotos()

    fun setParams(arguments: Intent?)

    data class ListState(
        val photos: List<IPhoto>,
        val canLoadMore: Boolean
    )


}
