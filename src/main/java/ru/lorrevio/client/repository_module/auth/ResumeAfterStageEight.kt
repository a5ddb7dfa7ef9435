/*
 * Wraps a coroutine continuation as a stage callback, resuming it once the awaited stage is
 * reached.
 */
package ru.lorrevio.client.repository_module.auth

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.StageCallbacks

class ResumeAfterStageEight(private val continuation: Continuation<Unit>) : StageCallbacks.Callback {

    override fun onStageReached() {
        continuation.resume(Unit)
    }

}
