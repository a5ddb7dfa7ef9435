package ru.lorrevio.client.v3.mvp.photoupload.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import ru.lorrevio.client.model.api.IPhotoHolder

import unnamed.PhotoCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * Bridges PhotoCallback to the suspended upload, resuming with exactly one UploadResult. A second
 * resume of the same continuation throws.
 */
class PhotoUploadCallback(private val continuation: Continuation<UploadPhotoWorker.UploadResult>) :
    PhotoCallback {
    override fun onSuccess(response: IPhotoHolder) {
        continuation.resume(UploadPhotoWorker.UploadResult.Success)
    }

    override fun onAborted() {
        continuation.resume(UploadPhotoWorker.UploadResult.Aborted)
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        continuation.resume(UploadPhotoWorker.UploadResult.Failure)
    }
}
