/*
 * The content's type chooses the item: a buttons survey becomes SurveyButtons, and a message
 * becomes ConsultPhrase when it names an operator or UserPhrase when it does not. Any other type,
 * and null content, gives null.
 */
package edna.chatcenter.core.transport

import edna.chatcenter.core.formatters.ChatItemType
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ConsultPhrase
import edna.chatcenter.core.models.QuickReplyItem
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import java.util.UUID
import unnamed.MessageContent

/** Turns the content of a server message into a chat item. */
class MessageParser {
    fun getType(content: MessageContent): ChatItemType? = ChatItemType.fromString(content.type)

    /** An operator's message, the user's own or a button survey (named by its message id); null for content of another type. */
    fun format(timeStamp: Long, notification: String?, content: MessageContent?): ChatItem? {
        // A survey without a message id gets a random UUID, so each parse of that survey yields a
        // different id.
        if (content != null && getType(content) == ChatItemType.BUTTONS_SURVEY) {
            return SurveyButtons(
                content.messageId ?: UUID.randomUUID().toString(),
                timeStamp,
                SurveyButtons.Content(content.questions),
                content.hideAfter,
                content.blockInput == true
            )
        }
        if (content == null || getType(content) != ChatItemType.MESSAGE) return null
        // The notification text is used only when the content carries no text.
        val text = content.text ?: notification
        return if (content.operatorId != null) {
            ConsultPhrase(text, timeStamp, content.operatorId, content.operatorName, content.messageId).apply {
                // An empty list of quick replies adds no quick-reply item.
                content.quickReplies?.takeIf { it.isNotEmpty() }?.let { quickReplies = QuickReplyItem(it, timeStamp, content.blockInput) }
            }
        } else {
            UserPhrase(text, null, timeStamp, null, content.messageId).apply {
                // The correlation id replaces the id, so the parsed message carries the key under
                // which putChatItems stores the user's message.
                content.correlationId?.let { id = it }
            }
        }
    }
}
