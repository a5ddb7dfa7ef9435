/*
 * Holds the state of the social photo upload screen and sends the chosen social photos to the
 * upload interactor. extractParams reads the target album id from the screen's Bundle through the
 * same BundleOptions property that saveParams writes. When no album was given, uploadSocialPhotos
 * first asks PhotoAlbumController for the user's albums and takes the default one. startUpload
 * turns each IPhoto into a SocialPostPhoto and attaches the interactor's LiveData to
 * uploadPhotoActionState, where a SUCCESS sets loadPhotoStarted. viewState starts as loading and
 * changes only through setIdleState and setErrorState.
 */
package ru.lorrevio.client.v3.mvp.photoupload.model

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IAlbum
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.photo.SocialPostPhoto
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.data.gateway.AccountGateway
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra
import ru.lorrevio.client.v3.extension.delegate.bundle.base.Int
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.support.mvp.model.BaseSupportV2ViewModel

class SocialUploadPhotosViewModel @Inject constructor(
    private val photoUploadInteractor: PhotoUploadInteractor,
    private val photoAlbumController: PhotoAlbumController,
    private val accountGateway: AccountGateway
) : ISocialUploadPhotosViewModel, BaseSupportV2ViewModel() {

    enum class SocialUploadPhotosState {
        STATE_LOADING,
        STATE_IDLE,
        STATE_ERROR
    }

    // -2: no album given, the default album is looked up before uploading
    private var albumId: Int = -2

    override val viewState: MutableLiveData<SocialUploadPhotosState> = MutableLiveData()

    override val loadPhotoStarted: MutableLiveData<Boolean> = MutableLiveData()

    override val closeScreenOnCancel: EventLiveData<Unit> = EventLiveData()

    /**
     * As a MediatorLiveData it listens to its sources only while it has an active observer, so
     * without an observer the SUCCESS handler in startUpload never runs.
     */
    override val uploadPhotoActionState = MediatorLiveData<LoadingState>()

    init {
        viewState.value = SocialUploadPhotosState.STATE_LOADING
    }

    override fun setErrorState() {
        viewState.value = SocialUploadPhotosState.STATE_ERROR
    }

    override fun setIdleState() {
        viewState.value = SocialUploadPhotosState.STATE_IDLE
    }

    override fun extractParams(arguments: Bundle?) {
        // The -2 marker is kept only when arguments is null; otherwise the value comes from the
        // BundleOptions delegate.
        albumId = with(BundleOptions) { arguments?.albumId } ?: -2
    }

    override fun onSocialLoadCancelled() {
        closeScreenOnCancel.dispatch()
    }

    override fun uploadSocialPhotos(photos: ArrayList<IPhoto>?) {
        photos?.run {
            // Null photos do nothing. With the -2 marker the upload waits for the album list and
            // starts only if the list is non-empty and its first entry is flagged default. For
            // example, a first album with id 5 and isDefault true sets albumId to 5 and uploads.
            // Any other result, an error included, is only logged.
            if (albumId == -2) {
                photoAlbumController.getAlbums(accountGateway.userId, object : Callbacks.DataListCallback<IAlbum> {
                    override fun onDataAvailable(albums: MutableList<IAlbum>?) {
                        albums?.apply {
                            if (isNotEmpty() && first().isDefault) {
                                // Storing the id makes later calls skip the lookup and upload
                                // right away.
                                albumId = first().id.toInt()
                                startUpload(this@run)
                            }
                        }
                        debug("Albums loaded")
                    }

                    override fun onError(info: ProcessErrorInfo?) {
                        // Nothing is uploaded and viewState is left unchanged; the failure is only
                        // logged.
                        debug("Failed to load albums")
                    }

                })
            } else {
                startUpload(this)
            }
        }

    }

    private fun startUpload(photos: ArrayList<IPhoto>) {
        // Each call adds another source to the mediator. Only a SUCCESS state sets
        // loadPhotoStarted, and other states are ignored here.
        // A social photo goes up by its id and link (SocialEndpoint.makePhoto puts the link in every size).
        val socialPhotos = photos.mapTo(ArrayList<SocialPostPhoto>()) { SocialPostPhoto(it.id.toString(), it.hugePhotoUrl) }
        uploadPhotoActionState.addSource(photoUploadInteractor.uploadSocialPhotos(socialPhotos, albumId)) {
            if (it.state == LoadingState.SUCCESS) {
                loadPhotoStarted.value = true
            }
        }
    }

    object BundleOptions {

        /**
         * Backs Bundle.albumId below, with -1 as its defaultValue, a different number from the -2
         * marker.
         */
        private val albumIdDelegate = BundleExtra.Int(defaultValue = -1)

        var Bundle.albumId by albumIdDelegate
    }

    companion object {
        @JvmStatic
        fun saveParams(arguments: Bundle?, albumId: Int) {
            with(BundleOptions) {
                arguments?.apply {
                    this.albumId = albumId
                }
            }
        }
    }
}
