/*
 * When a message error arrives, keeps the list at the newest item by scrolling again to the last
 * visible row if that row matches the final item. The emitted Long value is not used.
 */
package edna.chatcenter.ui.visual.controllers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class MessageErrorEmitter(
    private val controller: ChatController,
    private val launchScope: CoroutineScope
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        if (!controller.isViewStarted || !controller.isControllerActive || !launchScope.isActive) return
        val lastVisibleItemPosition = controller.fragment?.get()?.lastVisibleItemPosition
        val items = controller.fragment?.get()?.elements ?: emptyList()
        if (lastVisibleItemPosition != null && items.isNotEmpty()) {
            // The scroll is repeated only when the last visible row's timestamp equals the final
            // item's. Any other scroll position is left unchanged.
            if (items.last().timeStamp == items[lastVisibleItemPosition].timeStamp) {
                controller.fragment?.get()?.scrollToElementByIndex(lastVisibleItemPosition)
            }
        }
    }
}
