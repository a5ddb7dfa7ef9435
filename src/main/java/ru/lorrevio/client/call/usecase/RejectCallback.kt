/*
 * Turns a push callback into a coroutine result: success resumes the waiting coroutine with true,
 * and any error makes it throw CancelIncomingCallUseCase.RejectException.
 */
package ru.lorrevio.client.call.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PushCallback

class RejectCallback(
    private val continuation: Continuation<Boolean>
) : PushCallback {

    override fun onSuccess() {
        continuation.resume(true)
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        // The error info is dropped, and only one of these callbacks may fire, because resuming
        // the same continuation twice throws IllegalStateException.
        continuation.resumeWithException(CancelIncomingCallUseCase.RejectException())
    }
}
