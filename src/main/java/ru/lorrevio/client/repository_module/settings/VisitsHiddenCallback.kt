/*
 * Bridges the visits-hidden profile callback to a suspended coroutine, resuming it with the
 * received flag, or with a fallback on error.
 */
package ru.lorrevio.client.repository_module.settings

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import unnamed.Outcome
import unnamed.ProcessErrorInfo
import unnamed.ProfileCallback

class VisitsHiddenCallback(
    private val continuation: CancellableContinuation<Outcome<Boolean>>,
    private val allowEdit: Boolean
) : ProfileCallback<Boolean> {
    override fun onResponse(data: Boolean?) {
        // A null response reads as false.
        continuation.resume(Outcome.Success(data ?: false))
    }

    override fun onError(error: ProcessErrorInfo?) {
        // This never resumes with Failure: the allowEdit value given at construction comes back as
        // a success.
        continuation.resume(Outcome.Success(allowEdit))
    }
}
