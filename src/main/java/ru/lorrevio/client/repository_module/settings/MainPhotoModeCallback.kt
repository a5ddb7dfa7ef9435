/*
 * Adapts the main-photo-mode callback to a suspended coroutine, reducing the mode to a Boolean
 * that is true only for AUTO.
 */
package ru.lorrevio.client.repository_module.settings

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import ru.lorrevio.client.model.api.v6.MainPhotoChangingMode
import ru.lorrevio.client.v2.network.api.data.IMainPhotoChangingMode

import unnamed.Outcome
import unnamed.ProcessErrorInfo
import unnamed.ProfileCallback

class MainPhotoModeCallback(
    private val continuation: CancellableContinuation<Outcome<Boolean>>
) : ProfileCallback<IMainPhotoChangingMode> {

    override fun onResponse(data: IMainPhotoChangingMode?) {
        // A null response compares null to AUTO, so it yields Success(false) rather than an error;
        // any mode other than AUTO also yields false.
        continuation.resume(Outcome.Success(data?.mode == MainPhotoChangingMode.AUTO))
    }

    override fun onError(error: ProcessErrorInfo?) {
        continuation.resume(Outcome.Failure(Exception("Failed to get main photo settings: $error")))
    }
}
