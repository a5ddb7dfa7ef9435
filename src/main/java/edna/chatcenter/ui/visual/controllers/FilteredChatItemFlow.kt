package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.formatters.ChatItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FilteredChatItemFlow] is a [Flow] of chat item types
 * that passes on only [ChatItemType.REQUEST_CLOSE_THREAD] and [ChatItemType.MESSAGE].
 */
internal class FilteredChatItemFlow(private val upstream: Flow<ChatItemType>) : Flow<ChatItemType> {
    override suspend fun collect(collector: FlowCollector<ChatItemType>) {
        // Other types are dropped silently; passed types keep their upstream order.
        upstream.collect { type ->
            when (type) {
                ChatItemType.REQUEST_CLOSE_THREAD,
                ChatItemType.MESSAGE -> collector.emit(type)

                else -> {}
            }
        }
    }
}
