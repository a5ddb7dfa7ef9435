/*
 * Album view model: LiveData for the photo list, photo count and AlbumViewModel.AlbumState, with
 * paged loading through loadData, loadUploadedData(size), refreshData and canLoadMore.
 */
package ru.lorrevio.client.v3.mvp.album.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto

interface IAlbumViewModel {

    val photosLiveData: LiveData<ArrayList<IOmniAlbumPhoto>>
    val photosCountLiveData: LiveData<Int>
    val viewState: LiveData<AlbumViewModel.AlbumState>
    /**
     * A plain Int for synchronous reads, kept apart from photosCountLiveData.
     */
    val totalPhotosCount: Int
    val anketaId: Int

    fun extractParams(arguments: Bundle?)

    fun loadData()

    fun loadUploadedData(size: Int)

    fun refreshData()

    fun canLoadMore(): Boolean

    fun showRejectNotice()
    fun showModerationNotice()
    fun showPendingNotice()
}
