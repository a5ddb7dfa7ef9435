package edna.chatcenter.core.rest.queries

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ConsultInfo
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.state.ChatState
import edna.chatcenter.core.transport.HistoryLoader
import edna.chatcenter.core.transport.HistoryParser
import edna.chatcenter.core.utils.messenger.Messenger

/** The REST requests of the chat that go beyond one call: a history page with its items parsed. */
class RestQueries internal constructor(
    private val chatState: ChatState,
    private val chatUpdateProcessor: ChatUpdateProcessor,
    private val preferences: Preferences,
    private val historyLoader: HistoryLoader,
    private val historyParser: HistoryParser,
    private val messenger: Messenger
) {
    /** A parsed page of history. */
    data class HistoryPage(
        val items: List<ChatItem>?,
        val operator: ConsultInfo?,
        val lastSystemMessage: ChatItem?,
        val hasThread: Boolean
    )

    /**
     * The page before (or, with [isAfterAnchor], after) [anchorTimestamp]; null when it could not
     * be loaded. A file whose state the chat already knows keeps that state.
     */
    fun loadHistory(
        anchorTimestamp: Long?,
        isAfterAnchor: Boolean?,
        availableAttachments: HashMap<String, AttachmentStateEnum>
    ): HistoryPage? {
        val response = historyLoader.getHistorySync(anchorTimestamp, null, isAfterAnchor == true) ?: return null
        val items = historyParser.getChatItems(response)
        items?.filterIsInstance<UserPhrase>()?.forEach { phrase ->
            phrase.files?.forEach { file ->
                val known = file.downloadPath?.let { availableAttachments[it] }
                if (known != null) file.postState(known)
            }
        }
        return HistoryPage(items, response.operator, null, response.hasThread)
    }
}
