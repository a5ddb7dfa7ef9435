/*
 * Turns album and photo actions (delete, set main, list albums, page the omni album, upload) into
 * requests and routes each reply to a typed UI callback. Each public method creates a new listener
 * and gets a request from NetworkManager, or for the direct upload wraps an api5 call in
 * RetrofitCall. It then passes that request and the caller's callback to bindAndExecute from
 * BaseController. Each listener looks up its callback once, lazily, through unbindCallback(this)
 * and a safe cast, so a callback of another type is skipped. Listeners pick a callback method by
 * errorType and usually drop errors once isCancelled() is true.
 */
package ru.lorrevio.client.v3.domain.controller

import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.lorrevio.client.v2.network.api.retrofit.callback.RetrofitCallback
import ru.lorrevio.client.v2.network.api.retrofit.process.RetrofitCall

import ru.lorrevio.client.model.api.IPhotoHolder
import ru.lorrevio.client.model.photo.SocialPostPhoto
import ru.lorrevio.client.model.api.IAlbum
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.IAlbums
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList
import ru.lorrevio.client.v2.network.api.data.holder.IIdHolder
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.UploadPhotoResponse

import unnamed.AccountGateway
import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiListener
import unnamed.DeletePhotoCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as DeletePhotosCallback
import unnamed.Logger
import unnamed.NetworkManager
import unnamed.OmniAlbumCallback
import unnamed.ProfileCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.UploadPhotoCallback

class PhotoAlbumController(val networkManager: NetworkManager, val accountGateway: AccountGateway) : BaseController() {

    /**
     * Sends one delete request whose reply reaches DeletePhotoCallback through
     * createDeletePhotoListener, where errorType 1675735 becomes onPhotoNotFound.
     */
    fun deletePhoto(photoId: Long, callback: DeletePhotoCallback) {
        bindAndExecute(networkManager.deletePhoto(photoId.toInt(), createDeletePhotoListener()), callback)
    }

    /**
     * Each Long id is turned into Int before the single batch request, and the listener passes the
     * reply's message to onSuccess.
     */
    fun deletePhotos(photoIds: List<Long>, callback: DeletePhotosCallback) {
        bindAndExecute(networkManager.deletePhotos(photoIds.map { it.toInt() }, createDeletePhotosListener()), callback)
    }

    /**
     * offset and limit page through the omni album of anketaId; errorType 5654 reaches the
     * callback as onAlbumIsEmpty even if the request was cancelled.
     */
    fun getOmniAlbumList(anketaId: Int, offset: Int, limit: Int, callback: OmniAlbumCallback) {
        bindAndExecute(networkManager.getOmniAlbumPhotos(anketaId, offset, limit, createGetOmniAlbumListener()), callback)
    }

    /**
     * The user's albums, without their photos.
     */
    fun getAlbums(userId: Int, callback: Callbacks.DataListCallback<IAlbum>) {
        val handleId = networkManager.getAlbums(userId, createAlbumsListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * The user's albums with their photos (up to [MAX_ALBUM_PHOTOS] each).
     */
    fun getAlbumsWithPhotos(userId: Int, callback: Callbacks.DataListCallback<IAlbum>) {
        // true together with MAX_ALBUM_PHOTOS (8) selects the overload that includes photos; the
        // listener is the same one getAlbums uses, so both deliver the same way.
        val handleId = networkManager.getAlbums(userId, true, MAX_ALBUM_PHOTOS, createAlbumsListener())
        bindAndExecute(handleId, callback)
    }

    /**
     * Uses the same callback type as deletePhotos (Callbacks.ApiCallback), and success likewise
     * hands on the reply's message.
     */
    fun makePhotoAsMainInAlbum(photoId: Long, callback: DeletePhotosCallback) {
        bindAndExecute(networkManager.setMainPhoto(photoId.toInt(), createMakePhotoAsMainInAlbumListener()), callback)
    }

    /**
     * Same request and listener as deletePhoto, so replies and error codes are handled
     * identically.
     */
    fun deletePhotoFromServer(photoId: Long, callback: DeletePhotoCallback) {
        bindAndExecute(networkManager.deletePhoto(photoId.toInt(), createDeletePhotoListener()), callback)
    }

    /**
     * Goes through the manager's uploadMainPhoto with no album id; errors follow the rules in
     * createUploadPhotoListener.
     */
    fun uploadPhoto(bitmapStream: ByteArrayOutputStream, callback: UploadPhotoCallback) {
        bindAndExecute(networkManager.uploadMainPhoto(bitmapStream, createUploadPhotoListener()), callback)
    }

    fun uploadPhotoToAlbum(bitmapStream: ByteArrayOutputStream, albumId: Long, callback: UploadPhotoCallback) {
        bindAndExecute(networkManager.uploadPhoto(bitmapStream, albumId.toInt(), createUploadPhotoListener()), callback)
    }

    fun uploadPhotoDirect(bitmapStream: ByteArrayOutputStream, callback: UploadPhotoCallback) {
        // The manager's uploadPhoto part (image[contents], photo.jpg), sent without an album.
        val part = MultipartBody.Part.createFormData(
            "image[contents]", "photo.jpg", bitmapStream.toByteArray().toRequestBody("image/jpeg".toMediaType()))
        // The api5 call is wrapped in RetrofitCall with a RetrofitCallback around the usual upload
        // listener, so its replies take the same route as the manager-built uploads.
        bindAndExecute(RetrofitCall(networkManager.api5.uploadPhoto(part), RetrofitCallback(createUploadPhotoListener())), callback)
    }

    /**
     * Asks the server to take the given social-network photos into the album; the answer carries
     * the id of the upload job.
     */
    fun uploadSocialPhotos(photos: List<SocialPostPhoto>, albumId: Int, callback: ProfileCallback<IIdHolder>) {
        // albumId is sent as a String; success hands the id holder, which may be null, to
        // onResponse.
        bindAndExecute(networkManager.uploadSocialPhotos(photos, albumId.toString(), createUploadSocialPhotosListener()), callback)
    }

    private fun createUploadSocialPhotosListener(): ApiListener<IIdHolder> = object : ResponseListener<IIdHolder>() {

        // Resolved on first use and then cached; if the bound callback is not a ProfileCallback
        // the cast gives null and no callback method is called.
        private val storedCallback by lazy { unbindCallback(this) as? ProfileCallback<IIdHolder> }

        override fun onSuccess(responseData: IIdHolder?) {
            storedCallback?.onResponse(responseData)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // Only the error path checks cancellation; onSuccess delivers regardless.
            if (isCancelled()) {
                return
            }
            storedCallback?.onError(processErrorInfo)
        }
    }

    private fun createDeletePhotoListener() = object : ResponseListener<RetrofitResponseApi6>() {

        private val storedCallback by lazy { unbindCallback(this) as? DeletePhotoCallback }

        override fun onSuccess(responseData: RetrofitResponseApi6?) {
            // The response body is not read; any successful reply, even a null one, becomes a
            // plain onSuccess().
            storedCallback?.onSuccess()
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (isCancelled()) {
                return
            }
            // Worked case: errorType 1675735 calls onPhotoNotFound, while any other code calls
            // onError with the full info.
            when (errorType) {
                1675735 -> storedCallback?.onPhotoNotFound()
                else -> storedCallback?.onError(processErrorInfo)
            }
        }

    }

    private fun createDeletePhotosListener(): ApiListener<IApiData> = object : ResponseListener<IApiData>() {

        private val storedCallback by lazy { unbindCallback(this) as? DeletePhotosCallback }

        override fun onSuccess(responseData: IApiData?) {
            if (null != storedCallback) {
                // The message is null both when the reply itself is null and when getMessage()
                // returns null.
                storedCallback!!.onSuccess(responseData?.getMessage())
                Logger.info(TAG, "Delete photos success!")
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (isCancelled()) {
                return
            }
            if (null != storedCallback) {
                Logger.error(TAG, "Delete photos error")
                storedCallback!!.onError(processErrorInfo)
            }
        }
    }

    private fun createMakePhotoAsMainInAlbumListener(): ApiListener<IApiData> = object : ResponseListener<IApiData>() {

        private val storedCallback by lazy { unbindCallback(this) as? DeletePhotosCallback }

        override fun onSuccess(responseData: IApiData?) {
            if (null != storedCallback) {
                storedCallback!!.onSuccess(responseData?.getMessage())
                Logger.info(TAG, "Make photo as main success")
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (isCancelled()) {
                return
            }
            if (null != storedCallback) {
                Logger.error(TAG, "Make photo as main error")
                storedCallback!!.onError(processErrorInfo)
            }
        }

    }

    private fun createAlbumsListener(): ApiListener<IAlbums> = object : ResponseListener<IAlbums>() {

        private val storedCallback by lazy { unbindCallback(this) as? Callbacks.DataListCallback<IAlbum> }

        override fun onSuccess(responseData: IAlbums?) {
            // albums is null when the reply is null, so the callback then gets null rather than an
            // empty list.
            storedCallback?.onDataAvailable(responseData?.albums)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (isCancelled()) {
                return
            }
            Logger.error(TAG, "Get albums error")
            storedCallback?.onError(processErrorInfo)
        }
    }

    private fun createGetOmniAlbumListener(): ApiListener<IOmniAlbumList> = object : ResponseListener<IOmniAlbumList>() {

        private val storedCallback by lazy { unbindCallback(this) as? OmniAlbumCallback }

        override fun onSuccess(responseData: IOmniAlbumList?) {
            if (null != storedCallback) {
                storedCallback!!.onAlbumLoaded(responseData)
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // Checked before isCancelled(), so 5654 reaches onAlbumIsEmpty even for a cancelled
            // request, while other errors are dropped once cancelled.
            if (errorType == 5654) {
                storedCallback?.onAlbumIsEmpty()
                return
            }
            if (isCancelled()) {
                return
            }
            if (null != storedCallback) {
                Logger.error(TAG, "Get album error")
                storedCallback!!.onError(processErrorInfo)
            }
        }

    }

    private fun createUploadPhotoListener(): ApiListener<UploadPhotoResponse> = object : ResponseListener<UploadPhotoResponse>() {
        private val storedCallback by lazy { unbindCallback(this) as? UploadPhotoCallback }

        override fun onSuccess(responseData: UploadPhotoResponse?) {
            if (null != storedCallback) {
                storedCallback!!.onPhotoUploaded(responseData)
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // Order matters: 476 is matched first and goes to onUploadQuotaExceeded even after
            // cancellation, -5 always reaches onError, and any other code reaches onError only
            // when not cancelled. For example, errorType 12 on a cancelled request matches no
            // branch and is dropped.
            when {
                errorType == 476 -> storedCallback?.onUploadQuotaExceeded()
                // error -5 is reported even when the request was canceled
                errorType == -5 || !isCancelled() -> {
                    if (null != storedCallback) {
                        Logger.error(TAG, "Upload photo error")
                        storedCallback!!.onError(processErrorInfo)
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = PhotoAlbumController::class.java.simpleName

        /**
         * Cap on photos per album passed by getAlbumsWithPhotos.
         */
        const val MAX_ALBUM_PHOTOS = 8
    }
}
