package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.formatters.ChatItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * [RemoveChatItemCollector] collects types of removed chat items
 * and updates the resolve request or the input blocking accordingly.
 * @see [removeResolveRequest]
 * @see [blockInputIfListContainsBlocker]
 */
internal class RemoveChatItemCollector(private val controller: ChatController, private val scope: CoroutineScope) :
    FlowCollector<ChatItemType> {
    /**
     * Other types are ignored, and both branches act only while the view is started and the
     * controller and scope are active.
     */
    override suspend fun emit(value: ChatItemType) {
        if (value == ChatItemType.REQUEST_CLOSE_THREAD && controller.isViewStarted() && controller.isControllerActive && scope.isActive) {
            controller.removeResolveRequest()
        } else if (value == ChatItemType.MESSAGE && controller.isViewStarted() && controller.isControllerActive && scope.isActive) {
            // With no fragment, null is passed on as the element list.
            controller.blockInputIfListContainsBlocker(controller.fragment?.get()?.getElements())
        }
    }
}
