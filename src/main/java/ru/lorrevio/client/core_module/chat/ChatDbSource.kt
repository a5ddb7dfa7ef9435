/*
 * Local storage for chat messages keyed by recipient id, plus per-chat info and draft text. The
 * saveTemp methods create a message locally and return it, and updateMessageId later moves a
 * message from one id to another, so callers keep the returned Message to match it up afterwards.
 */
package ru.lorrevio.client.core_module.chat

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.entities.chat.ChatInfo
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.model.api.IAttachedPhoto

interface ChatDbSource {
    /**
     * Takes the recipient id first, whereas save takes it last; mixing the two up still compiles
     * only if the types line up, so check the argument order.
     */
    fun clearAndSave(relatedRecipientId: Int, messages: List<Message>)
    fun save(messages: List<Message>, relatedRecipientId: Int)
    /**
     * status defaults to CREATED when the caller leaves it out.
     */
    fun saveTempMessage(senderId: Int, recipientId: Int, message: CharSequence, status: Message.Status = Message.Status.CREATED): Message
    fun saveTempStickerMessage(senderId: Int, recipientId: Int, stickerId: Int): Message
    fun saveTempPhotosMessage(senderId: Int, recipientId: Int, albumId: Int, photos: List<IAttachedPhoto>): Message
    fun getMessages(relatedRecipientId: Int): LiveData<List<Message>>
    /**
     * Returns null when no message with that id is stored for the recipient.
     */
    fun getMessage(relatedRecipientId: Int, messageId: Int): Message?
    fun hasMessageType(recipientId: Int, type: MessageType): Boolean
    fun count(relatedRecipientId: Int): Int
    fun updateMessageId(oldMessageId: Int, newMessageId: Int)
    fun remove(relatedRecipientId: Int, messageIds: List<Int>)
    fun deleteMessages(relatedRecipientId: Int)
    fun clear()

    fun setMessagesRead(relatedRecipientId: Int)

    fun saveChatInfo(chatInfo: ChatInfo)
    fun getChatInfo(recipientId: Int): ChatInfo?
    fun getChatInfoLiveData(recipientId: Int): LiveData<ChatInfo>
    fun createTempSupportRateMessage(senderId: Int, recipientId: Int, message: String): Message

    fun saveDraftMessage(recipientId: Int, message: String?)
    fun getDraftMessage(recipientId: Int): String?
}
