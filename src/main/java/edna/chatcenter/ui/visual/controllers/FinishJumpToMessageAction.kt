/*
 * Ends a jump to a message by unlocking the chat title and hiding the progress bar, unless a newer
 * jump job has taken over.
 */
package edna.chatcenter.ui.visual.controllers

import unnamed.CoroutineScopeHolder
import kotlinx.coroutines.Job

/** Applies only while `thisJob` still owns `jumpToMessageJob`. */
internal class FinishJumpToMessageAction(
    private val controller: ChatController,
    private val thisJob: Job,
) : (CoroutineScopeHolder) -> Unit {
    override fun invoke(scope: CoroutineScopeHolder) {
        if (controller.jumpToMessageJob != null && controller.jumpToMessageJob !== thisJob) return
        // The UI calls run only while the fragment is attached.
        if (controller.isFragmentAttached()) {
            controller.fragment?.get()?.unlockChatTitle()
            controller.fragment?.get()?.hideProgressBar()
        }
    }
}
