/*
 * Ignores events unless the view is started, the controller is active and the scope is alive.
 * Otherwise the same item decides first whether quick replies are shown and then how the input
 * field is set.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.InputFieldEnableModel
import edna.chatcenter.core.models.QuickReplyItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * [QuickRepliesCollector] collects [QuickReplyItem] events,
 * shows or hides quick replies and updates the input state.
 */
internal class QuickRepliesCollector(private val controller: ChatController, private val scope: CoroutineScope) :
    FlowCollector<QuickReplyItem> {
    override suspend fun emit(value: QuickReplyItem) {
        if (controller.isViewStarted() && controller.isControllerActive && scope.isActive) {
            // A timestamp of 0 hides the replies even when the list is not empty.
            val repliesExist = value.items.isNotEmpty() && value.timeStamp > 0L
            if (controller.isChatWorking() && repliesExist) {
                controller.fragment?.get()?.showQuickReplies(value)
            } else {
                controller.fragment?.get()?.hideQuickReplies()
            }

            // A null isBlocked counts as not blocked and leads to the controller's normal input
            // refresh.
            if (value.isBlocked == true) {
                controller.fragment?.get()
                    ?.updateInputEnable(InputFieldEnableModel(false, false))
            } else {
                controller.refreshUserInputState()
            }
        }
    }
}
