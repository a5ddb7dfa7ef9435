/*
 * Deletes and restores photos, lists a user's album photos, and uploads photos in three ways
 * through ApiCalls. Each public method creates a listener suited to its result type, has the
 * manager build the request around it, and passes request and caller callback to executeCall. The
 * upload methods first check that the file exists and is readable, and report failure without
 * building any request otherwise. Listeners fetch their callback lazily through resolveCallback
 * and keep it only if it has the expected interface. Some listeners send chosen errorType values
 * to dedicated callback methods; otherwise resolvable errors are dropped and the rest go to
 * onError.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import java.io.File
import ru.lorrevio.client.model.api.IPhotoHolder
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import unnamed.OmniAlbumCallback as AlbumCallback
import unnamed.ApiCalls
import unnamed.AppLog
import unnamed.BaseApiRequest
import unnamed.PhotoRequestCallback
import ru.lorrevio.client.v3.mvp.photoupload.model.PhotoUploadCallback
import unnamed.ProcessErrorInfo
import unnamed.StringResultCallback
import unnamed.UserProfileView

class PhotoController(networkManager: ApiCalls, accountGateway: UserProfileView) : ApiCallController() {

    companion object {
        private val TAG = PhotoController::class.java.simpleName
        private val requestFlags = ApiCallController.DEFAULT_FLAGS or ApiCalls.ZERO
    }

    val networkCallsManager : ApiCalls = networkManager
    val accountGateway : UserProfileView = accountGateway

    /**
     * deletePhoto and processPhoto both use this listener; processPhoto calls undeletePhoto.
     * Success is reported as a bare onSuccess, with the response body left out.
     */
    private inner class PhotoRequestListener : ErrorHandlingCallback<RetrofitResponseApi6>() {
        /**
         * Resolved once, on first access. A callback of another type leaves this null, and then
         * every outcome of the request is dropped.
         */
        val listener: PhotoRequestCallback? by lazy {resolveListener()}

        private fun resolveListener(): PhotoRequestCallback? {
            val cb : Any? = this@PhotoController.resolveCallback(this)
            if(cb is PhotoRequestCallback) return cb
            return null
        }

        override protected fun handleErrorInfo(errorInfo: ProcessErrorInfo) {
            if(isErrorResolvable) return
            val cb = listener ?: return

            // errorType 1675735 (no such photo) goes to onCancelled instead of onError. It is checked after the
            // resolvable test, so a resolvable 1675735 reaches neither method.
            if (errorType == 1675735) {
                cb.onCancelled()
                return
            }
            cb.onError(errorInfo)
        }

        override fun onResponse(data: RetrofitResponseApi6?) {
            listener?.onSuccess()
        }
    }

    private fun createPhotoRequestListener(): PhotoRequestListener {
        return PhotoRequestListener()
    }

    protected fun createDeletePhotosListener(): BaseApiRequest<IApiData> {
        return DeletePhotosListener()
    }

    protected fun createAlbumListener(): BaseApiRequest<IOmniAlbumList> {
        return AlbumListener()
    }

    private fun createUploadPhotoListener(): BaseApiRequest<IPhotoHolder> {
        return UploadPhotoListener()
    }

    fun deletePhoto(photoId: Long, callback: PhotoRequestCallback) {
        executeCall(
            networkCallsManager.deletePhoto(photoId, createPhotoRequestListener())
        , callback)
    }

    /**
     * Several photos are identified here by String ids, while the single-photo methods take a Long
     * id.
     */
    fun deletePhotos(photoIds: List<String>, callback: StringResultCallback) {
        executeCall(
            networkCallsManager.deletePhotos(photoIds, createDeletePhotosListener())
        , callback)
    }

    fun getAlbumPhotos(anketaId: Long, offset: Int, limit: Int, callback: AlbumCallback) {
        executeCall(
            networkCallsManager.getOmniAlbum(anketaId, offset, limit, createAlbumListener())
        ,callback)
    }

    fun processPhoto(photoId: Long, callback: PhotoRequestCallback) {
        executeCall(
             networkCallsManager.undeletePhoto(photoId, createPhotoRequestListener())
        , callback)
    }

    fun uploadPhoto(file: File, callback: PhotoUploadCallback) {
        // The check runs before any request exists. A missing or unreadable file therefore gets
        // onError(null) at once, and executeCall is never reached.
        if (!file.exists() || !file.canRead()) {
            AppLog.debug(TAG, "File does not exist or cannot be read: " + file.absolutePath)
            callback.onError(null)
            return
        }
        // This overload uses uploadMainPhoto. The albumId overload calls uploadPhoto, and
        // uploadProfilePhoto calls uploadPhotoToSupport. All three use a fresh
        // UploadPhotoListener.
        executeCall(
            networkCallsManager.uploadMainPhoto(file, createUploadPhotoListener())
        ,callback)
    }

    fun uploadPhoto(file: File, albumId: Long, callback: PhotoUploadCallback) {
        if (!file.exists() || !file.canRead()) {
            AppLog.debug(TAG, "File does not exist or cannot be read: " + file.absolutePath)
            callback.onError(null)
            return
        }
        executeCall(
            networkCallsManager.uploadPhoto(file, albumId, createUploadPhotoListener())
        ,callback)
    }

    fun uploadProfilePhoto(file: File, callback: PhotoUploadCallback) {
        if (!file.exists() || !file.canRead()) {
            AppLog.debug(TAG, "File does not exist or cannot be read: " + file.absolutePath)
            callback.onError(null)
            return
        }
        executeCall(
            networkCallsManager.uploadPhotoToSupport(file, createUploadPhotoListener())
        ,callback)
    }

    protected inner class DeletePhotosListener : ErrorHandlingCallback<IApiData>() {

        private val listener: StringResultCallback? by lazy { resolveListener() }

        private fun resolveListener(): StringResultCallback? {
            val cb : Any? = this@PhotoController.resolveCallback(this)
            if(cb is StringResultCallback) {
                return cb
            }
            return null
        }

        override fun onResponse(data: IApiData?) {
            listener?.let {
                // A null body becomes onSuccess(null) through data?.message. The callback is told
                // first, and the log line follows.
                it.onSuccess(data?.message)
                AppLog.warning(TAG, "Delete photos success!")
            }
        }

        override protected fun handleErrorInfo(errorInfo: ProcessErrorInfo) {
            if(isErrorResolvable) return
            listener?.let{
                AppLog.debug(TAG, "Delete photos error")
                it.onError(errorInfo)
            }
        }
    }

    // A listener to process all photos from all albums of specified user.
    protected inner class AlbumListener : ErrorHandlingCallback<IOmniAlbumList>() {

        private val listener: AlbumCallback? by lazy { resolveListener() }

        private fun resolveListener(): AlbumCallback? {
            // The explicit type argument asks resolveCallback for a Callbacks.Callback. Only an
            // OmniAlbumCallback is kept; anything else leaves the listener null.
            var cb = this@PhotoController.resolveCallback<Callbacks.Callback>(this)
            if(cb is AlbumCallback) return cb
            return null
        }

        override fun onResponse(data: IOmniAlbumList?) {
            // A null album list is passed on unchanged, so onAlbumLoaded must accept null.
            listener?.onAlbumLoaded(data)
        }

        override protected fun handleErrorInfo(errorInfo: ProcessErrorInfo) {
            // 5654 is checked before the resolvable test, so onAlbumIsEmpty fires even for
            // resolvable errors, and onError is never called for it.
            if (errorType == 5654) {
                listener?.onAlbumIsEmpty()
                return
            }
            if(isErrorResolvable) return
            listener?.let{
                AppLog.debug(TAG, "Get album error")
                listener?.onError(errorInfo)
            }
        }
    }

    private inner class UploadPhotoListener : ErrorHandlingCallback<IPhotoHolder>() {

        private val listener: PhotoUploadCallback? by lazy { resolveListener() }


        private fun resolveListener(): PhotoUploadCallback? {
            var cb : Any? = this@PhotoController.resolveCallback(this)
            if(cb is PhotoUploadCallback) {
                return cb as PhotoUploadCallback?
            }
            return null
        }

        override fun onResponse(data: IPhotoHolder?) {
            // The uploaded photo holder is handed over as received, including when it is null.
            listener?.onPhotoUploaded(data)
        }

        override protected fun handleErrorInfo(errorInfo: ProcessErrorInfo) {
            // 476 is tested first, so it goes to onUploadBlocked even when it is resolvable, and
            // never to onError.
            if (errorType == 476) {
                listener?.onUploadBlocked()
                return
            }
            // Error -5 is always reported, even if resolvable
            if(errorType != -5 && isErrorResolvable) return
            // Example: a resolvable errorType -5 still reaches onError, while a resolvable
            // errorType 12 returns before this point without telling the callback.
            listener?.let {
                AppLog.debug(TAG, "Upload photo error")
                listener!!.onError(errorInfo)
            }

        }
    }
}
