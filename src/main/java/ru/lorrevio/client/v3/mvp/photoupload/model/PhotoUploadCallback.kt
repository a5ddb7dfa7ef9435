package ru.lorrevio.client.v3.mvp.photoupload.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import ru.lorrevio.client.model.api.IPhotoHolder

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * Bridges PhotoController's upload callback to the suspended upload, resuming with exactly one
 * UploadResult. A second resume of the same continuation throws.
 */
class PhotoUploadCallback(private val continuation: Continuation<UploadPhotoWorker.UploadResult>) :
    Callbacks.ControllerCallback {
    fun onPhotoUploaded(response: IPhotoHolder?) {
        continuation.resume(UploadPhotoWorker.UploadResult.Success)
    }

    fun onUploadBlocked() {
        continuation.resume(UploadPhotoWorker.UploadResult.Aborted)
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        continuation.resume(UploadPhotoWorker.UploadResult.Failure)
    }
}
