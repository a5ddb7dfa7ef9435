/*
 * Routes each incoming chat item one of two ways, chosen per item by whether the controller
 * reports history as loaded after start: straight to parsing, or into the database and the
 * messenger's hold-back list. A thread-closed system message first triggers the socket-close
 * check, whichever route follows.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.controllers.UnreadMessagesController
import edna.chatcenter.core.formatters.ChatItemType
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ConsultPhrase
import edna.chatcenter.core.models.SimpleSystemMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * [NewMessageCollector] collects new chat messages.
 * Until the history is loaded, messages are stored and kept to be shown afterwards.
 */
internal class NewMessageCollector(private val scope: CoroutineScope, private val controller: ChatController) :
    FlowCollector<ChatItem> {
    override suspend fun emit(value: ChatItem) {
        if (!scope.isActive) return
        // The system message carries its type as a string, so it is compared with the enum name.
        if (value is SimpleSystemMessage && value.type == ChatItemType.THREAD_CLOSED.name)
            controller.checkForSocketClose()
        if (controller.isHistoryLoadedAfterStart()) {
            LoggerEdna.info("Message parsing")
            controller.parseNewMessage(value)
        } else {
            controller.database.putChatItems(listOf(value))
            if (value is ConsultPhrase) {
                // Only consultant phrases change the unread total, and only while the socket is
                // active and the chat view is not started.
                if (controller.isSocketActive() && controller.isViewStarted().not())
                    UnreadMessagesController.refreshUnreadMessagesCount()
            }
            controller.messenger.keepMessageToShowAfterHistory(value)
        }
    }
}
