/*
 * Conversations are keyed by recipient id, and single messages by recipient and id or by uuid. In
 * the repository a send first stores a temporary message through a saveTemp function. On success
 * updateMessageId gives it the server's id and the message is read back by that id. A failed text
 * is deleted and saved again with the ERROR status under its old uuid.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.model.api.IAttachedPhoto

/**
 * The chat's local store: messages of each conversation (by the recipient they relate to),
 * temporary messages written before the server confirms them, and message reactions.
 */
interface ChatDbSource {
    suspend fun getMessage(relatedRecipientId: Long, messageId: Long): Message?

    fun getMessages(relatedRecipientId: Long): Flow<List<Message>>

    fun getTempMessages(relatedRecipientId: Long): Flow<List<Message>>

    /**
     * The argument order differs: save takes the messages first, while clearAndSave, used when a
     * refresh asks to clear the cache, takes the recipient first.
     */
    suspend fun save(messages: List<Message>, relatedRecipientId: Long)

    suspend fun clearAndSave(relatedRecipientId: Long, messages: List<Message>)

    suspend fun deleteMessages(relatedRecipientId: Long)

    suspend fun clear()

    suspend fun edit(relatedRecipientId: Long, messageId: Long, newMessageText: String)

    suspend fun markAsRemoved(relatedRecipientId: Long, messageIds: List<Long>)

    suspend fun setMessagesRead(relatedRecipientId: Long)

    suspend fun generateLastMessageTimeCreated(relatedRecipientId: Long): Long

    suspend fun saveTempPhotosMessage(
        senderId: Long,
        recipientId: Long,
        albumId: Long,
        photos: List<IAttachedPhoto>,
        replyMessageInfo: ReplyMessageInfo?
    ): Message

    suspend fun saveTempSharedContactMessage(
        senderId: Long,
        recipientId: Long,
        sharedContact: SharedContact,
        replyMessageInfo: ReplyMessageInfo?
    ): Message

    suspend fun saveTempStickerMessage(
        senderId: Long,
        recipientId: Long,
        stickerId: Int,
        replyMessageInfo: ReplyMessageInfo?
    ): Message

    /**
     * Called after a successful send with the temporary id. The repository then looks the message
     * up by newMessageId and falls back to the temporary copy when that lookup returns null.
     */
    suspend fun updateMessageId(recipientId: Long, oldMessageId: Long, newMessageId: Long)

    suspend fun count(relatedRecipientId: Long): Int

    suspend fun countIncoming(relatedRecipientId: Long): Int

    /**
     * Added to countIncoming to give the next page's offset; for example, 12 incoming and 8
     * confirmed outgoing give offset 20, with temporary messages not counted.
     */
    suspend fun countNonTempOutcoming(relatedRecipientId: Long): Int

    suspend fun delete(relatedRecipientId: Long, messages: List<Message>)

    suspend fun getMessage(messageUuid: String): Message?

    suspend fun getMessageReactions(messageUuid: String): List<ChatReactionInfo>

    /**
     * Replaces the whole list, so callers pass the stored reactions minus the acting user's
     * earlier one, plus the new one.
     */
    suspend fun replaceMessageReactions(
        messageUuid: String,
        reactions: List<ChatReactionInfo>
    )

    suspend fun clearMessageReactions(messageUuid: String)

    suspend fun setMessagesReactionsRead(
        messagesUuids: List<String>,
        relatedRecipientId: Long,
        time: Long
    )

    suspend fun hasMessageType(recipientId: Long, type: MessageType): Boolean

    suspend fun createTempSupportRateMessage(senderId: Long, recipientId: Long, message: String): Message

    suspend fun saveTempMessage(
        senderId: Long,
        recipientId: Long,
        message: CharSequence,
        status: Message.Status,
        replyMessageInfo: ReplyMessageInfo?,
        messageUuid: String?
    ): Message
}
