/*
 * Stores and reads chat messages and their reactions for one conversation at a time by delegating
 * to ChatDao, and converts between the Message interface and the MessageImpl rows the DAO works
 * with. Status and message-type values go through Converters before they reach DAO queries.
 * Outgoing messages that are still being sent are built locally as placeholders and saved right
 * away, so they show up in the message flows before the server answers. The placeholders get
 * negative ids from an in-memory counter and "temp"-prefixed uuids, and updateMessageId later
 * swaps in the real id. Every placeholder builder first calls generateLastMessageTimeCreated, so a
 * new message never sorts before the newest stored one.
 */
package ru.lorrevio.client.db_module.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.math.max

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.db_module.Converters
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.ISticker
import ru.lorrevio.client.v2.network.api.data.sharing.OutsideContactAlias
import ru.lorrevio.client.v2.network.api.data.sharing.toAlias

import unnamed.ChatDbSource
import unnamed.ChatReactionInfo
import unnamed.MediaItem
import unnamed.ReplyMessageInfo

class ChatDbSourceImpl(
    private val chatDao: ChatDao
) : ChatDbSource {

    /**
     * Source of placeholder ids, counting down from -1 (-1, -2, -3, …). It lives only in this
     * instance and is not persisted, so a new instance starts again at -1.
     */
    private var lastTempMessageIndex = -1L

    override suspend fun getMessage(relatedRecipientId: Long, messageId: Long): Message? {
        return chatDao.getMessage(relatedRecipientId, messageId)?.asMessage
    }

    override fun getMessages(relatedRecipientId: Long): Flow<List<Message>> {
        // Each emission of the DAO flow becomes a list of Message values, so observers are updated
        // whenever the DAO flow emits again.
        return chatDao.getMessages(relatedRecipientId).map { messages ->
            messages
                .map { it.asMessage }
        }
    }

    override fun getTempMessages(relatedRecipientId: Long): Flow<List<Message>> {
        // Narrows the query to rows whose stored status equals the converted CREATED status, which
        // is the status the placeholder builders give their messages.
        return chatDao.getMessages(relatedRecipientId, Converters().fromStatus(Message.Status.CREATED)).map { messages ->
            messages
                .map { it.asMessage }
        }
    }

    override suspend fun save(messages: List<Message>, relatedRecipientId: Long) {
        // Message rows are written first, then reactions in a second DAO call. A message whose
        // reactions are null adds no reactions. A message with a null uuid has all its reactions
        // dropped, because reactions are keyed by message uuid.
        chatDao.save(messages.map { convert(it, relatedRecipientId) })
        chatDao.saveReactions(messages.map { message ->
            message.reactions?.mapNotNull { reaction ->
                message.uuid?.let {
                    MessageReactionImpl(it, reaction)
                }
            } ?: emptyList()
        }.flatten())
    }

    override suspend fun clearAndSave(relatedRecipientId: Long, messages: List<Message>) {
        // The same conversion as save, handed to the DAO in a single call with the conversation
        // id, so clearing and refilling happen through one DAO method.
        chatDao.clearAndSave(relatedRecipientId,
            messages.map { convert(it, relatedRecipientId) },
            messages.map { message ->
                message.reactions?.mapNotNull { reaction ->
                    message.uuid?.let {
                        MessageReactionImpl(it, reaction)
                    }
                } ?: emptyList()
            }.flatten()
        )
    }

    override suspend fun deleteMessages(relatedRecipientId: Long) {
        chatDao.clearConversation(relatedRecipientId)
    }

    override suspend fun clear() {
        chatDao.clear()
    }

    override suspend fun edit(relatedRecipientId: Long, messageId: Long, newMessageText: String) {
        chatDao.editMessage(relatedRecipientId, messageId, newMessageText)
    }

    override suspend fun markAsRemoved(relatedRecipientId: Long, messageIds: List<Long>) {
        // Passes the stored form of MessageType.REMOVED, so the listed ids are retyped rather than
        // deleted through this call.
        chatDao.markAsDeleted(relatedRecipientId, messageIds, Converters().fromMessageType(MessageType.REMOVED))
    }

    override suspend fun setMessagesRead(relatedRecipientId: Long) {
        // Passes the stored form of the DELIVERED status to the DAO read update for the whole
        // conversation.
        chatDao.setMessagesRead(relatedRecipientId, Converters().fromStatus(Message.Status.DELIVERED))
    }

    /**
     * Returns whichever is later: one millisecond after the newest stored message, or the current
     * clock. For example, if the last message is at 1000 and the clock reads 900, the result is
     * 1001; if the clock reads 5000, it is 5000. An empty conversation counts as 0, so the result
     * is the clock.
     */
    override suspend fun generateLastMessageTimeCreated(relatedRecipientId: Long): Long {
        val lastTimeCreated = chatDao.lastTimeCreated(relatedRecipientId) ?: 0L
        return max(lastTimeCreated + 1, System.currentTimeMillis())
    }

    override suspend fun saveTempPhotosMessage(
        senderId: Long,
        recipientId: Long,
        albumId: Long,
        photos: List<IAttachedPhoto>,
        replyMessageInfo: ReplyMessageInfo?
    ): Message {
        // The time is taken before the temp id and before saving, so the newest stored time does
        // not yet include this message.
        val timeCreated = generateLastMessageTimeCreated(recipientId)
        // The same negative value is used as id, as tempId and inside the uuid, for example -1
        // gives id -1 and uuid "temp-1".
        val tempId = nextTempIndex()

        return MessageImpl(
            id = tempId,
            tempId = tempId,
            uuid = createTempUUID(tempId),
            timeCreated = timeCreated,
            isIncoming = false,
            isUnread = true,
            message = "",
            type = MessageType.ATTACHED_PHOTO,
            attachment = MessageAttachmentImpl(albumId = albumId.toString(), photos = photos),
            folderId = 0L,
            contactId = 0L,
            recipientId = recipientId,
            senderId = senderId,
            readableMessage = "",
            relatedRecipientId = recipientId,
            status = Message.Status.CREATED,
            couldBeRemoved = true,
            couldBeRemovedByRecipient = false,
            couldBeReplied = false,
            couldBeReacted = false,
            isEdited = false,
            repliedPhotoId = replyMessageInfo?.photoId,
            repliedMessage = replyMessageInfo?.let { ShortMessageImpl(it.message) }
        ).also { save(listOf(it), recipientId) }
    }

    override suspend fun saveTempSharedContactMessage(
        senderId: Long,
        recipientId: Long,
        sharedContact: SharedContact,
        replyMessageInfo: ReplyMessageInfo?
    ): Message {
        val timeCreated = generateLastMessageTimeCreated(recipientId)
        val tempId = nextTempIndex()

        return MessageImpl(
            id = tempId,
            tempId = tempId,
            uuid = createTempUUID(tempId),
            timeCreated = timeCreated,
            isIncoming = false,
            isUnread = true,
            message = "",
            type = MessageType.SHARED_CONTACT,
            attachment = MessageAttachmentImpl(id = recipientId,
                alias = sharedContact.type.toAlias(),
                contactUrl = sharedContact.url,
                contactValue = sharedContact.value, sharedContact = sharedContact),
            folderId = 0L,
            contactId = 0L,
            recipientId = recipientId,
            senderId = senderId,
            readableMessage = "",
            relatedRecipientId = recipientId,
            status = Message.Status.CREATED,
            couldBeRemoved = true,
            couldBeRemovedByRecipient = false,
            couldBeReplied = false,
            couldBeReacted = false,
            isEdited = false,
            repliedPhotoId = replyMessageInfo?.photoId,
            repliedMessage = replyMessageInfo?.let { ShortMessageImpl(it.message) }
        ).also { save(listOf(it), recipientId) }
    }

    override suspend fun saveTempStickerMessage(
        senderId: Long,
        recipientId: Long,
        stickerId: Int,
        replyMessageInfo: ReplyMessageInfo?
    ): Message {
        val timeCreated = generateLastMessageTimeCreated(recipientId)
        val tempId = nextTempIndex()

        return MessageImpl(
            id = tempId,
            tempId = tempId,
            uuid = createTempUUID(tempId),
            timeCreated = timeCreated,
            isIncoming = false,
            isUnread = true,
            message = "",
            type = MessageType.STICKER,
            attachment = MessageAttachmentImpl(id = recipientId,
                sticker = StickerImpl(stickerId)),
            folderId = 0L,
            contactId = 0L,
            recipientId = recipientId,
            senderId = senderId,
            readableMessage = "",
            relatedRecipientId = recipientId,
            status = Message.Status.CREATED,
            couldBeRemoved = true,
            couldBeRemovedByRecipient = false,
            couldBeReplied = false,
            couldBeReacted = false,
            isEdited = false,
            repliedPhotoId = replyMessageInfo?.photoId,
            repliedMessage = replyMessageInfo?.let { ShortMessageImpl(it.message) }
        ).also { save(listOf(it), recipientId) }
    }

    override suspend fun updateMessageId(recipientId: Long, oldMessageId: Long, newMessageId: Long) {
        // Swaps a placeholder id for the id assigned later, within one conversation. Which rows
        // are affected and how conflicts are handled is left to the DAO method.
        chatDao.replaceMessageIdSafe(recipientId, oldMessageId, newMessageId)
    }

    override suspend fun count(relatedRecipientId: Long): Int {
        return chatDao.count(relatedRecipientId)
    }

    suspend fun countNonTemp(relatedRecipientId: Long): Int {
        // Not part of the ChatDbSource interface, so callers need this concrete type to use it.
        return chatDao.countNonTemp(relatedRecipientId)
    }

    override suspend fun countIncoming(relatedRecipientId: Long): Int {
        return chatDao.countIncoming(relatedRecipientId)
    }

    override suspend fun countNonTempOutcoming(relatedRecipientId: Long): Int {
        return chatDao.countNonTempOutcoming(relatedRecipientId)
    }

    override suspend fun delete(relatedRecipientId: Long, messages: List<Message>) {
        // Messages pass through convert, so rows built here take relatedRecipientId from the
        // argument unless the message is already a MessageImpl.
        chatDao.remove(messages.map { convert(it, relatedRecipientId) })
    }

    override suspend fun getMessage(messageUuid: String): Message? {
        return chatDao.getMessage(messageUuid)?.asMessage
    }

    override suspend fun getMessageReactions(messageUuid: String): List<ChatReactionInfo> {
        // A null result from the DAO becomes an empty list, so callers never have to check for
        // null.
        return chatDao.getMessageReactions(messageUuid) ?: emptyList()
    }

    override suspend fun replaceMessageReactions(
        messageUuid: String,
        reactions: List<ChatReactionInfo>
    ) {
        // Each reaction is tagged with the given uuid before it is handed to the DAO replacement
        // call.
        chatDao.replaceMessageReactions(messageUuid, reactions.map { MessageReactionImpl(messageUuid, it) })
    }

    override suspend fun clearMessageReactions(messageUuid: String) {
        chatDao.clearMessageReactions(messageUuid)
    }

    override suspend fun setMessagesReactionsRead(
        messagesUuids: List<String>,
        relatedRecipientId: Long,
        time: Long
    ) {
        chatDao.setMessageReactionsRead(messagesUuids, relatedRecipientId, time)
    }

    override suspend fun hasMessageType(recipientId: Long, type: MessageType): Boolean {
        // The type goes to the DAO as its toString() value, not through Converters like the other
        // type and status arguments in this class.
        return chatDao.hasMessageType(recipientId, type.toString())
    }

    override suspend fun createTempSupportRateMessage(senderId: Long, recipientId: Long, message: String): Message {
        // The time is chosen from recipientId's conversation, while the message is keyed to
        // senderId. Unlike the other temp builders, this one does not call save, so the message
        // exists only in the returned object until a caller stores it.
        val timeCreated = generateLastMessageTimeCreated(recipientId)
        val tempId = nextTempIndex()

        // Incoming message, so the conversation is keyed by its sender
        return MessageImpl(
            id = tempId,
            tempId = tempId,
            uuid = createTempUUID(tempId),
            timeCreated = timeCreated,
            isIncoming = true,
            isUnread = true,
            message = message,
            type = MessageType.RATE_SUPPORT,
            attachment = null,
            folderId = 0L,
            contactId = 0L,
            recipientId = recipientId,
            senderId = senderId,
            readableMessage = message,
            relatedRecipientId = senderId,
            status = Message.Status.CREATED,
            couldBeRemoved = true,
            couldBeRemovedByRecipient = false,
            couldBeReplied = false,
            couldBeReacted = false,
            isEdited = false
        )
    }

    override suspend fun saveTempMessage(
        senderId: Long,
        recipientId: Long,
        message: CharSequence,
        status: Message.Status,
        replyMessageInfo: ReplyMessageInfo?,
        messageUuid: String?
    ): Message {
        // Besides plain text, this builder lets the caller set the status and optionally the uuid.
        // A caller-supplied uuid replaces the "temp" one, and a status other than CREATED keeps
        // the row from matching the query used by getTempMessages.
        val timeCreated = generateLastMessageTimeCreated(recipientId)
        val tempId = nextTempIndex()

        return MessageImpl(
            id = tempId,
            tempId = tempId,
            uuid = messageUuid ?: createTempUUID(tempId),
            timeCreated = timeCreated,
            isIncoming = false,
            isUnread = true,
            message = message.toString(),
            type = MessageType.TEXT,
            attachment = null,
            folderId = 0L,
            contactId = 0L,
            recipientId = recipientId,
            senderId = senderId,
            readableMessage = message.toString(),
            relatedRecipientId = recipientId,
            status = status,
            couldBeRemoved = true,
            couldBeRemovedByRecipient = false,
            couldBeReplied = false,
            couldBeReacted = false,
            isEdited = false,
            repliedPhotoId = replyMessageInfo?.photoId,
            repliedMessage = replyMessageInfo?.let { ShortMessageImpl(it.message) }
        ).also { save(listOf(it), recipientId) }
    }

    /**
     * Post-decrement: returns the current value and then lowers the counter. The first call gives
     * -1, the next -2. There is no synchronisation, so concurrent calls share this counter
     * unguarded.
     */
    private fun nextTempIndex() = lastTempMessageIndex--

    private fun createTempUUID(tempId: Long): String {
        // Builds the uuid by plain string concatenation, for example tempId -3 gives "temp-3".
        return "temp$tempId"
    }

    private fun convert(message: Message, relatedRecipientId: Long): MessageImpl {
        // A MessageImpl is returned unchanged and keeps its own relatedRecipientId. Only other
        // Message types are copied field by field with the relatedRecipientId argument.
        return if (message is MessageImpl) {
            message
        } else MessageImpl(
            id = message.id,
            tempId = message.tempId,
            uuid = message.uuid,
            timeCreated = message.timeCreated,
            isIncoming = message.isIncoming,
            isUnread = message.isUnread,
            message = message.message,
            type = message.type,
            attachment = message.attachment,
            folderId = message.folderId,
            contactId = message.contactId,
            recipientId = message.recipientId,
            senderId = message.senderId,
            readableMessage = message.readableMessage,
            relatedRecipientId = relatedRecipientId,
            status = message.status,
            couldBeRemoved = message.couldBeRemoved,
            couldBeRemovedByRecipient = message.couldBeRemovedByRecipient,
            couldBeReplied = message.couldBeReplied,
            couldBeReacted = message.couldBeReacted,
            isEdited = message.isEdited,
            repliedPhotoId = message.repliedPhotoId,
            repliedMessage = message.repliedMessage?.let { ShortMessageImpl(it) }
        )
    }

    /**
     * Attachment holder used by the placeholder builders. Each builder fills only the fields its
     * message type needs, and every other field keeps its default: -1 for ids and age, 0.0 for
     * coordinates, and null or "" for strings.
     */
    data class MessageAttachmentImpl(
        val id: Long = -1,
        val profileLinkName: String? = null,
        val profileLinkAge: Int = -1,
        val profileLinkSquareUrl: String? = null,
        val profileLinkDistanceText: String? = null,
        val profileLinkGender: Gender? = Gender.UNKNOWN,
        val anketaId: Long = -1,
        override val comment: String? = null,
        val link: String? = null,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val title: String? = "",
        override val albumId: String? = "",
        val photoId: String? = "",
        override val photoUrl: String? = "",
        val squareUrl: String? = "",
        val hugePhotoUrl: String? = "",
        val isApproved: Boolean = false,
        override val sticker: ISticker? = null,
        override val photos: List<IAttachedPhoto>? = null,
        val profileLinkLocationName: String? = "",
        override val image: String? = "",
        override val isNeedApprove: Boolean = false,
        val questionText: String = "",
        val questionAnswer: String = "",
        override val photoFrom: String? = null,
        override val photoTo: String? = null,
        val alias: OutsideContactAlias? = null,
        val contactUrl: String? = null,
        val contactValue: String? = null,
        override val sharedContact: SharedContact? = null,
        override val duration: Int = 0
    ) : MediaItem {

        override fun setImageUrlFormat(urlFormat: String) {
        }
    }

    /**
     * Minimal sticker carrying only an id. Its name is always "", its order always 0, and isNew
     * always false.
     */
    class StickerImpl(override val id: Int) : ISticker {

        override val name: String
            get() = ""

        override val order: Int
            get() = 0

        override val isNew: Boolean
            get() = false
    }
}
