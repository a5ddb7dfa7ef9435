/*
 * Uploads device photos to an album and reports progress as LiveData. Callers store albumId and
 * uploadManner in the argument Bundle with saveParams, and extractParams reads them back into
 * fields. uploadPhoto then passes the URIs and albumId to PhotoUploadInteractor. It watches the
 * returned work LiveData through uploadPhotoActionState and sets loadPhotoStarted to true on
 * SUCCESS.
 */
package ru.lorrevio.client.v3.mvp.photoupload.model

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.WorkManager

import java.util.ArrayList

import javax.inject.Inject

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra
import ru.lorrevio.client.v3.extension.delegate.bundle.base.Int
import ru.lorrevio.client.v3.extension.delegate.bundle.base.Serializable
import ru.lorrevio.client.v3.support.mvp.model.BaseSupportV2ViewModel
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadManner

class PhotoUploadViewModel @Inject constructor(
        var workManager: WorkManager,
        private val photoUploadInteractor: PhotoUploadInteractor)
    : BaseSupportV2ViewModel(), IPhotoUploadViewModel {

    companion object {

        @JvmStatic
        fun saveParams(arguments: Bundle?, albumId: Int, uploadManner: PhotoUploadManner) {
            // A null Bundle is skipped, so nothing is saved.
            arguments ?: return
            with(BundleOptions) {
                arguments.albumId = albumId
                arguments.uploadManner = uploadManner
            }
        }
    }

    object BundleOptions {
        /**
         * The default of -1 stands for a Bundle without an album id. extractParams uses -2 when
         * there is no Bundle at all, so the two cases stay distinct.
         */
        var Bundle.albumId: Int by BundleExtra.Int(defaultValue = -1)
        var Bundle.uploadManner: PhotoUploadManner by BundleExtra.Serializable(PhotoUploadManner.STIMULATION_MANNER)
    }

    override val viewState = MutableLiveData<PhotoUploadState>()
    override val loadPhotoStarted = MutableLiveData<Boolean>()
    override val uploadPhotoActionState = MediatorLiveData<LoadingState>()
    override var albumId: Int = -2
    override var uploadManner: PhotoUploadManner = PhotoUploadManner.STIMULATION_MANNER

    override fun extractParams(arguments: Bundle?) {
        with(BundleOptions) {
            // Example: null arguments give -2, and a Bundle saved with albumId 5 gives 5.
            albumId = arguments?.albumId ?: -2
            uploadManner = arguments?.uploadManner ?: PhotoUploadManner.STIMULATION_MANNER
        }
    }

    override fun uploadPhoto(imageUriArray: ArrayList<Uri>) {
        val uploadWorkLiveData = photoUploadInteractor.uploadPhotos(imageUriArray, albumId, false)

        // Each call adds a new source to the mediator. The observer runs only while
        // uploadPhotoActionState has an active observer, and it never sets a value on the mediator
        // itself.
        uploadPhotoActionState.addSource(
                uploadWorkLiveData, Observer { status ->
            if (status.state == LoadingState.SUCCESS) {
                // Only SUCCESS triggers this; loading and error statuses leave loadPhotoStarted
                // unchanged.
                loadPhotoStarted.value = true
            }
        }
        )
    }

    /**
     * The values carried by viewState.
     */
    enum class PhotoUploadState {
        STATE_LOADING,
        STATE_IDLE,
        STATE_ERROR
    }
}
