/*
 * Each server message goes through MessageParser with its sentAt turned into a timestamp, and
 * messages that the parser turns into null are dropped. Every user message from the history is
 * marked SENT, and the list is then sorted by timestamp.
 */
package edna.chatcenter.core.transport

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.rest.models.HistoryResponse
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.DateHelper

/** Turns a history page into chat items, oldest first; null when there is no page. */
class HistoryParser {
    fun getChatItems(history: HistoryResponse?): List<ChatItem>? {
        if (history == null) return null
        // resolveInstance throws IllegalStateException when the locator has no declaration for
        // MessageParser or DateHelper.
        val messageParser = LocatorContext.locator.resolveInstance(MessageParser::class).instance as MessageParser
        val dateHelper = LocatorContext.locator.resolveInstance(DateHelper::class).instance as DateHelper
        // sortedBy is stable, so messages with the same timestamp keep the server's order.
        return history.messages.orEmpty()
            .mapNotNull { message ->
                messageParser.format(dateHelper.getMessageTimestampFromDateString(message.sentAt), message.notification, message.content)
            }
            .onEach { if (it is UserPhrase) it.sentState = MessageStatus.SENT }
            .sortedBy { it.timeStamp }
    }
}
