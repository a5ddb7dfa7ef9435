package edna.chatcenter.core.utils.history

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ConsultInfo

/**
 * Result of a single history page load.
 */
internal data class HistoryPageResult(
    val items: List<ChatItem>,
    val hasMore: Boolean,
    val operator: ConsultInfo? = null,
    val lastSystemMessage: ChatItem? = null,
    val hasThread: Boolean = false,
    val failed: Boolean = false,
)
