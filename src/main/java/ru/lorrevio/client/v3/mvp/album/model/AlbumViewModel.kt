/*
 * Keeps one running list of photos across pages: loadData requests the next page at the list's
 * current size, and loadUploadedData and refreshData clear the list before loading. Each response
 * is appended, totalPhotosCount takes the server's total, and the same list object is published
 * with the count and an EMPTY or SUCCESS state; an error only sets ERROR. canLoadMore compares the
 * list size with that total. Notices are requested with the show flag, and their results are only
 * logged.
 */
package ru.lorrevio.client.v3.mvp.album.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.OmniAlbumCallback
import unnamed.ProfileCallback

/**
 * A profile's photo album: loads the photos page by page and shows the photo status notices
 * (rejected, on moderation, pending).
 */
class AlbumViewModel @Inject constructor(
    private val noticeController: NoticeController,
    private val photoAlbumController: PhotoAlbumController
) : BaseViewModel(), IAlbumViewModel {

    enum class AlbumState {
        LOADING,
        SUCCESS,
        EMPTY,
        ERROR
    }

    /**
     * photosLiveData publishes this very instance, so observers holding it also see later appends
     * and clears.
     */
    private val photos = ArrayList<IOmniAlbumPhoto>()

    override val photosLiveData: LiveData<ArrayList<IOmniAlbumPhoto>> = MutableLiveData()
    override val photosCountLiveData: LiveData<Int> = MutableLiveData()
    override val viewState: LiveData<AlbumState> = MutableLiveData()

    /**
     * The total from the last response, or the list size when the response gives none.
     */
    override var totalPhotosCount: Int = 0
        private set

    override var anketaId: Int = 0
        private set

    override fun extractParams(arguments: Bundle?) {
        // Missing arguments or a missing key give 0.
        anketaId = arguments?.getInt(EXTRA_ANKETA_ID, 0) ?: 0
    }

    override fun loadData() {
        (viewState as MutableLiveData).value = AlbumState.LOADING
        // The offset is the number already loaded: with 30 photos held, the next request is offset
        // 30, limit 30.
        loadPage(photos.size, PAGE_SIZE)
    }

    /**
     * Reloads the album up to the given size, after photos were uploaded.
     */
    override fun loadUploadedData(size: Int) {
        // No LOADING state is set on this path. The limit is at least one page: size 45 asks for
        // 45, size 10 asks for 30.
        photos.clear()
        loadPage(0, maxOf(size, PAGE_SIZE))
    }

    override fun refreshData() {
        photos.clear()
        loadData()
    }

    /**
     * E.g. 30 held of 45 total gives true; after an empty response the total equals the size, so
     * it gives false.
     */
    override fun canLoadMore(): Boolean = photos.size < totalPhotosCount

    override fun showRejectNotice() = showNotice(NoticeId.PHOTO_REJECTED)

    override fun showModerationNotice() = showNotice(NoticeId.PHOTO_ON_MODERATION)

    override fun showPendingNotice() = showNotice(NoticeId.PHOTO_ON_PENDING)

    private fun loadPage(offset: Int, limit: Int) {
        photoAlbumController.getOmniAlbumList(anketaId, offset, limit, object : OmniAlbumCallback {
            override fun onAlbumLoaded(albumList: IOmniAlbumList?) {
                // A page is appended in the order received; a null list or null photos add
                // nothing.
                albumList?.photos?.let { photos.addAll(it) }
                totalPhotosCount = albumList?.totalPhotos ?: photos.size
                (photosLiveData as MutableLiveData).value = photos
                (photosCountLiveData as MutableLiveData).value = totalPhotosCount
                (viewState as MutableLiveData).value =
                    if (photos.isEmpty()) AlbumState.EMPTY else AlbumState.SUCCESS
            }

            override fun onAlbumIsEmpty() {
                // Setting the total to the current size makes canLoadMore false until a reload.
                totalPhotosCount = photos.size
                (photosLiveData as MutableLiveData).value = photos
                (photosCountLiveData as MutableLiveData).value = totalPhotosCount
                (viewState as MutableLiveData).value =
                    if (photos.isEmpty()) AlbumState.EMPTY else AlbumState.SUCCESS
            }

            // The list and total keep their previous values.
            override fun onError(errorInfo: ProcessErrorInfo?) {
                (viewState as MutableLiveData).value = AlbumState.ERROR
            }
        })
    }

    private fun showNotice(noticeId: NoticeId) {
        noticeController.loadNoticeData(noticeId.id, true, object : ProfileCallback<INotice> {
            override fun onResponse(data: INotice) {
                log("Notice ${noticeId.id} shown")
            }

            override fun onError(error: ProcessErrorInfo?) {
                log("Notice ${noticeId.id} failed to load")
            }
        })
    }

    companion object {
        const val EXTRA_ANKETA_ID = "EXTRA_ANKETA_ID"
        /**
         * The limit of loadData, and the smallest limit loadUploadedData uses.
         */
        private const val PAGE_SIZE = 30
    }
}
