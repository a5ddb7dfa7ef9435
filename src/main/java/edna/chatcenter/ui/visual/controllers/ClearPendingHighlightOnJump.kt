/*
 * Clears the controller's pending quote highlight, unless another jump job has replaced the one
 * captured here.
 */
package edna.chatcenter.ui.visual.controllers

import kotlinx.coroutines.Job
import unnamed.CoroutineScopeHolder

/** Applies only while `thisJob` still owns `jumpToMessageJob`. */
internal class ClearPendingHighlightOnJump(
    private val controller: ChatController,
    private val thisJob: Job,
) : (CoroutineScopeHolder) -> Unit {
    override fun invoke(scope: CoroutineScopeHolder) {
        // A null jumpToMessageJob does not block clearing; only a different, non-null job does.
        if (controller.jumpToMessageJob != null && controller.jumpToMessageJob !== thisJob) return
        controller.pendingHighlightQuote = null
    }
}
