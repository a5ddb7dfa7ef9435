/*
 * Collects timestamps from a flow and scrolls the fragment to its last element on a match.
 */
package edna.chatcenter.ui.visual.controllers

import kotlinx.coroutines.flow.FlowCollector

internal class ChatControllerScrollCollector<T>(private val controller: ChatController) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        val elements = controller.fragment?.get()?.elements
        elements?.let {
            val item = it.lastOrNull()
            // For value 1000, scrolls only if the last item's timeStamp is 1000; empty or missing
            // lists do nothing.
            if (item != null && item.timeStamp == value) {
                controller.fragment?.get()?.scrollToElementByIndex(it.size - 1)
            }
        }
    }
}
