/*
 * Adapts a continuation to a stage callback, so awaitStage6 can suspend until the initialization
 * stage arrives.
 */
package ru.lorrevio.client.repository_module.auth

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.StageCallbacks

class ResumeAfterStageSix(private val continuation: Continuation<Unit>) : StageCallbacks.Callback {

    override fun onStageReached() {
        continuation.resume(Unit)
    }

}
