package edna.chatcenter.core.utils.history

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import kotlinx.coroutines.flow.StateFlow

/**
 * Coordinator for chat history loading.
 */
internal interface HistoryRepository {

    /**
     * Observers track loading progress here. NoMore is the terminal state that bypassTerminalState
     * overrides. Each default availableAttachments argument below creates a fresh empty map per
     * call, so calls that omit it never share a map.
     */
    val historyState: StateFlow<HistoryState>

    /**
     * Loads one history page.
     *
     * @param anchorTimestamp Timestamp the page is loaded relative to, or null for no explicit anchor.
     * @param isAfterAnchor `true` to load items after the anchor, `false` to load items before it,
     *   or null for the default direction.
     * @param bypassTerminalState true to load even when the history state is terminal.
     */
    suspend fun loadPage(
        anchorTimestamp: Long?,
        isAfterAnchor: Boolean? = null,
        availableAttachments: Map<String, AttachmentStateEnum> = mutableMapOf(),
        bypassTerminalState: Boolean = false,
    ): HistoryPageResult

    /**
     * Loads pages until [predicate] is satisfied; each loaded page is passed to [onPage].
     *
     * See [loadPage] for the [anchorTimestamp] semantics.
     */
    suspend fun loadUntil(
        predicate: (items: List<ChatItem>) -> Boolean,
        anchorTimestamp: Long? = null,
        isAfterAnchor: Boolean? = null,
        availableAttachments: Map<String, AttachmentStateEnum> = mutableMapOf(),
        onPage: suspend (HistoryPageResult) -> Unit = {},
        bypassTerminalState: Boolean = false,
    ): Result<Unit>

    /**
     * Resets the history state for a new session.
     */
    fun onSessionReset()
}
