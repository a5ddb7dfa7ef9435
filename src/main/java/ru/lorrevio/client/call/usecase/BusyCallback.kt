/*
 * Turns a push callback into a coroutine result: success resumes the waiting coroutine with true,
 * and any error makes it throw CallIsBusyUseCase.RejectException.
 */
package ru.lorrevio.client.call.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PushCallback

class BusyCallback(
    private val continuation: Continuation<Boolean>
) : PushCallback {

    override fun onSuccess() {
        continuation.resume(true)
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        // The error info is dropped, and only one of these callbacks may fire, since resuming the
        // same continuation twice throws IllegalStateException.
        continuation.resumeWithException(CallIsBusyUseCase.RejectException())
    }
}
