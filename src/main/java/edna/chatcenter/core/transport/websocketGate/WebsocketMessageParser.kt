/*
 * Adapts a BaseMessage to the shared MessageParser, turning its sentAt string into a timestamp
 * through DateHelper before formatting.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.MessageParser
import edna.chatcenter.core.transport.websocketGate.responses.BaseMessage
import edna.chatcenter.core.utils.DateHelper
import unnamed.MessageContent

class WebsocketMessageParser(private val messageParser: MessageParser) {
    fun format(message: BaseMessage): ChatItem? {
        // Resolved lazily from the service locator
        val dateHelper: DateHelper by lazy {
            LocatorContext.locator.resolveInstance(DateHelper::class).instance as DateHelper
        }
        return messageParser.format(
            dateHelper.getMessageTimestampFromDateString(message.sentAt),
            message.notification,
            message.content
        )
    }

    /**
     * Null content is replaced with an empty MessageContent, so the parser always receives a
     * value.
     */
    fun getType(message: BaseMessage) = messageParser.getType(
        message.content ?: MessageContent()
    )
}
