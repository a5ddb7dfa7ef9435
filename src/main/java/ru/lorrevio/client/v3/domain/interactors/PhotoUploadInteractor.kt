/*
 * Sends photos to an album, either by asking the backend to upload network photos or by running
 * WorkManager workers for photos on the device, and shows notices about the upload. uploadPhotos
 * sorts the URIs and passes them to one of the two upload paths; uploadOfflinePhotos enqueues one
 * work request per photo and watches each one. The watchers share the success, failure and limit
 * counters of their call, and checkUploadProgress broadcasts completion and shows the result
 * notices once every work has finished. Both paths set their LiveData to LOADING and then SUCCESS
 * before they return, so it shows only that the upload was handed off.
 */
package ru.lorrevio.client.v3.domain.interactors

import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.photo.SocialPostPhoto
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.holder.IIdHolder
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController
import ru.lorrevio.client.v3.mvp.photoupload.model.UploadPhotoWorker
import ru.lorrevio.client.v3.ui.content.model.UploadPhoto
import unnamed.LoadingResult
import unnamed.PhotoCropState
import unnamed.IcuLogger
import unnamed.ProfileCallback
import unnamed.ProcessErrorInfo

/**
 * Interactor to upload photos with WorkManager workers or backend requests.
 */
class PhotoUploadInteractor(
    var workManager: WorkManager,
    var localBroadcastManager: LocalBroadcastManager,
    var photoAlbumController: PhotoAlbumController,
    var noticeController: NoticeController
) {
    /**
     * Upload array of photos to albumId: network photos through the backend, the others with workers.
     */
    fun uploadPhotos(imageUriArray: ArrayList<Uri>, albumId: Int, supportPhotoOnly: Boolean): LiveData<LoadingResult<Boolean>> {
        IcuLogger.debug(this, "PhotoUpload", "Upload Request for ${imageUriArray.size} photos to #$albumId")

        val offlineUriArray = ArrayList<Uri>()
        val webPhotoImageArray = ArrayList<SocialPostPhoto>()
        // The ids come from the current time and are pre-incremented, so with a clock of 1000
        // three web photos get the ids "1001", "1002" and "1003".
        var socialPostPhotoId = System.currentTimeMillis()

        imageUriArray.forEach {
            val uriStr = it.toString()
            // Network URLs are checked first; content, file and unknown URIs all end up in the
            // offline list, and only their log line differs.
            if (URLUtil.isNetworkUrl(uriStr)) {
                IcuLogger.debug(uriStr, "PhotoUpload", "Network Url: $it")
                webPhotoImageArray.add(SocialPostPhoto((++socialPostPhotoId).toString(), it.toString()))
            } else if (URLUtil.isContentUrl(uriStr)) {
                IcuLogger.debug(uriStr, "PhotoUpload", "Content Url: $it")
                offlineUriArray.add(it)
            } else if (URLUtil.isFileUrl(uriStr)) {
                IcuLogger.debug(uriStr, "PhotoUpload", "File Url: $it")
                offlineUriArray.add(it)
            } else {
                IcuLogger.debug(uriStr, "PhotoUpload", "Unknown type Url: $it")
                offlineUriArray.add(it)
            }
        }

        // The product is nonzero only when both lists have items: 2 web photos and 3 offline
        // photos give 6, so the error is logged, but the call still goes on.
        if (webPhotoImageArray.size * offlineUriArray.size != 0) {
            IcuLogger.error(this, "Inconsistency of photos array request. Offline: ${offlineUriArray.size}, Online: ${webPhotoImageArray.size}")
            IcuLogger.exception(this, IllegalStateException("Inconsistency of photos array"))
        }

        // Once any web photo exists, only the web list is uploaded, so in the mixed case above the
        // 3 offline photos are not part of this call.
        if (webPhotoImageArray.size > 0) {
            return uploadSocialPhotos(webPhotoImageArray, albumId)
        }
        // An empty input reaches here with an empty list: no work is enqueued, checkUploadProgress
        // is never called, and the started notice reports 0.
        return uploadOfflinePhotos(offlineUriArray, albumId, supportPhotoOnly)
    }

    /**
     * Upload cropped photos with one UploadPhotoWorker; the worker reports the result itself
     * (PhotoUploadNotifier.onUploadFinished).
     */
    fun startUpload(photos: List<PhotoCropState>, albumId: Long, isSupport: Boolean, isCropRequired: Boolean) {
        // If createWorkRequest returns null, nothing is enqueued and no notice is shown.
        val request = UploadPhotoWorker.createWorkRequest(photos, albumId, isSupport, isCropRequired) ?: return
        workManager.enqueue(request)
        // The notice counts the photos, even though they all go into a single work request.
        notifyUploadStarted(photos.size)
    }

    /**
     * Request to upload social photos within the backend.
     * This request has no procedure to track response.
     * @see notifyUploadStarted
     */
    fun uploadSocialPhotos(photosList: ArrayList<SocialPostPhoto>, albumId: Int): LiveData<LoadingResult<Boolean>> {
        IcuLogger.debug(this, "[PhotoUpload] Upload ${photosList.size} web photos to album #$albumId")
        val mutableLiveData = MediatorLiveData<LoadingResult<Boolean>>()
        mutableLiveData.value = LoadingResult<Boolean>(LoadingState.LOADING)

        photosList.forEach {
            IcuLogger.debug(this, "[PhotoUpload] enqueue uploading for web photo $it")
        }
        IcuLogger.debug(this, "[PhotoUpload] Request to upload all photos within controller...")
        // The result LiveData does not depend on this callback, because SUCCESS is set as soon as
        // the controller call returns.
        photoAlbumController.uploadSocialPhotos(photosList, albumId, object : ProfileCallback<IIdHolder> {
            override fun onResponse(iIdHolder: IIdHolder?) {
                IcuLogger.debug(this, "[PhotoUpload] Notify social photo upload start within backend.")
                // The started notice is shown only after the backend responds; onError just logs,
                // and no notice is shown.
                notifyUploadStarted(photosList.size)
            }

            override fun onError(error: ProcessErrorInfo?) {
                IcuLogger.error(this, "[PhotoUpload] Error while asking to upload social photo within backend.")
            }
        })

        mutableLiveData.value = LoadingResult(LoadingState.SUCCESS)

        return mutableLiveData
    }

    /**
     * Upload offline photos (which are stored on device) with workManager (WorkRequest).
     */
    private fun uploadOfflinePhotos(
        imageUriArray: ArrayList<Uri>,
        albumId: Int,
        supportPhotoOnly: Boolean
    ): LiveData<LoadingResult<Boolean>> {
        IcuLogger.debug(this, "[PhotoUpload] Upload ${imageUriArray.size} offline photos to album #$albumId")
        val mutableLiveData = MediatorLiveData<LoadingResult<Boolean>>()
        mutableLiveData.value = LoadingResult<Boolean>(LoadingState.LOADING)
        // These locals are captured by every observer made in this call, so the totals cover all
        // photos of this batch; LiveData delivers observer calls on the main thread.
        var doneWorkCounter = 0
        var errorWorkCounter = 0
        var tooMuchFlag = false

        imageUriArray.forEach {
            IcuLogger.debug(this, "[PhotoUpload] Process photo '$it'")

            // In the worker's own form (its createWorkRequest): the photo whole, no crop.
            val uploadWorkRequest = UploadPhotoWorker.createWorkRequest(
                listOf(PhotoCropState(UploadPhoto(it.toString(), it.toString(), null), RectF())), albumId.toLong(), supportPhotoOnly, false)!!

            // The observer is attached before the work is enqueued, and LiveData hands a newly
            // attached observer the latest value, so no state change is missed.
            val workInfoLiveData = workManager.getWorkInfoByIdLiveData(uploadWorkRequest.id)
            workInfoLiveData
                .observeForever(object : Observer<WorkInfo?> {
                    override fun onChanged(value: WorkInfo?) {
                        // The LiveData can emit null while the work id is still unknown to
                        // WorkManager; such emissions are ignored.
                        val workInfo = value ?: return
                        when {
                            // Only SUCCEEDED and FAILED change the counters; CANCELLED is a
                            // finished state too, but it adds to neither counter.
                            workInfo.state === WorkInfo.State.SUCCEEDED -> {
                                doneWorkCounter++
                                IcuLogger.debug(this, "[PhotoUpload] SUCCESS upload photo")
                            }
                            workInfo.state === WorkInfo.State.FAILED -> {
                                val outputData = workInfo.outputData
                                // The worker reports going over the limit through this output key;
                                // once one failed work sets it, the flag stays true for the whole
                                // batch.
                                val tooMuchImageError = outputData.getBoolean("too_much_flag", false)
                                if (tooMuchImageError) {
                                    tooMuchFlag = true
                                }
                                errorWorkCounter++
                                IcuLogger.debug(this, "[PhotoUpload] FAILED upload photo")
                            }
                            else -> {}
                        }

                        // This runs on every state change, including ENQUEUED and RUNNING, and
                        // reports completion only when the counters add up to the batch size.
                        checkUploadProgress(doneWorkCounter, errorWorkCounter, imageUriArray.size, tooMuchFlag)

                        // Keep observing until the work reaches a final state
                        if (workInfo.state.isFinished) {
                            // observeForever has no lifecycle owner, so each observer removes
                            // itself at its first finished state; this means the completion step
                            // can run only once per batch.
                            workInfoLiveData.removeObserver(this)
                        }
                    }
                })

            workManager.enqueue(uploadWorkRequest)
        }

        // The started notice comes after all works are enqueued and counts the whole batch.
        notifyUploadStarted(imageUriArray.size)
        mutableLiveData.value = LoadingResult(LoadingState.SUCCESS)

        return mutableLiveData
    }

    /**
     * Check if work is done.
     * When all photos are processed, broadcast upload complete and show the result notices.
     *
     * @return true if all photos are processed.
     */
    fun checkUploadProgress(doneSize: Int, errorSize: Int, totalSize: Int, limitFlag: Boolean): Boolean {

        // Example: with total 5, done 3 and error 1, restSize is 1 and the method returns false;
        // one more success gives 4 + 1 = 5, which broadcasts an upload size of 4 and shows the
        // finished notice and then the failed notice for 1 photo.
        val progressSize = doneSize + errorSize
        val restSize = totalSize - progressSize

        IcuLogger.debug(this, "[PhotoUpload] Check if work was done: there is $restSize photo to wait.")

        return if (progressSize == totalSize) {
            IcuLogger.debug(this, "[PhotoUpload] All job done, notice complete.")
            broadcastUploadComplete(doneSize)

            noticeController.showPhotoUploadFinished(totalSize, doneSize, true, NoticeLoadFinishCallback())

            // The limit notice is shown instead of the failed notice, so when the flag is set, the
            // failure count itself is not shown.
            if (limitFlag) {
                // open card if overlimit
                noticeController.loadNoticeData(
                    NoticeId.PHOTO_UPLOAD_LIMIT_EXCEEDED.id,
                    true,
                    LimitExceededNoticeCallback()
                )
            } else if (errorSize > 0) {
                noticeController.showPhotoUploadFailed(totalSize, errorSize, true, UploadErrorNoticeCallback())
            }
            true
        } else {
            false
        }
    }

    /**
     * Show notice about starting of upload.
     *
     * @param size Number to show in notice about how many photos will be upload.
     */
    private fun notifyUploadStarted(size: Int) {
        noticeController.showPhotoUploadStarted(size, true, SilentNoticeCallback())
    }

    /**
     * Broadcast photo upload complete.
     */
    private fun broadcastUploadComplete(uploadSize: Int) {
        IcuLogger.debug(this, "Broadcast photo upload complete")
        // Receivers registered for this action on the LocalBroadcastManager get the number of
        // uploaded photos in EXTRA_UPLOAD_SIZE.
        val intent = Intent("ru.lorrevio.client.service.PhotoUploadService")
        intent.putExtra("EXTRA_IS_DATA_RESPONSE", true)
        intent.putExtra("EXTRA_UPLOAD_SIZE", uploadSize)
        intent.putExtra("ru.lorrevio.client.service.PhotoUploadService", "empty")
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Passed when the finished notice is shown; it only logs the outcome.
     */
    class NoticeLoadFinishCallback : ProfileCallback<INotice> {
        override fun onResponse(notice: INotice) {
            IcuLogger.debug(this, "[PhotoUpload] Load finish notice data.")
        }

        override fun onError(error: ProcessErrorInfo?) {
            IcuLogger.debug(this, "[PhotoUpload] Failed to load notice data.")
        }
    }

    /**
     * Passed when the limit-exceeded notice data is loaded; both outcomes are only logged.
     */
    class LimitExceededNoticeCallback : ProfileCallback<INotice> {
        override fun onResponse(notice: INotice) {
            IcuLogger.debug(this, "[PhotoUpload] Load failed notice data.")
        }

        override fun onError(error: ProcessErrorInfo?) {
            IcuLogger.debug(this, "[PhotoUpload] Failed to load notice data.")
        }
    }

    /**
     * Passed when the failed notice is shown; it only logs.
     */
    class UploadErrorNoticeCallback : ProfileCallback<INotice> {
        override fun onResponse(notice: INotice) {
            IcuLogger.debug(this, "[PhotoUpload] Load failed notice data.")
        }

        override fun onError(error: ProcessErrorInfo?) {
            IcuLogger.debug(this, "[PhotoUpload] Failed to load notice data.")
        }
    }

    /**
     * Used for the started notice; success is ignored, and only errors are logged.
     */
    class SilentNoticeCallback : ProfileCallback<INotice> {
        override fun onResponse(notice: INotice) {}

        override fun onError(error: ProcessErrorInfo?) {
            IcuLogger.debug(this, "Failed to load notice data.")
        }
    }
}
