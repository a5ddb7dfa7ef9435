package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core.contacts.ContactCreds
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus
import ru.lorrevio.client.core_module.entities.chat.Reaction
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.core_module.paging.ListPagingData
import ru.lorrevio.client.db_module.chat.PhotoRestrictionImpl
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.db_module.contacts.ChatInfoDBO
import ru.lorrevio.client.db_module.contacts.ContactBaseDBO
import ru.lorrevio.client.db_module.contacts.ContactFromChatApiDBO
import ru.lorrevio.client.db_module.contacts.ContactsDao
import ru.lorrevio.client.v2.network.api.data.IMessages
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.IReactionEvent
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.data.IMessageSentResult
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AddReactionRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveMessagesRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetReactionsResponse
import ru.lorrevio.client.v3.domain.controller.ChatController
import unnamed.DefaultInstanceHolder as EmptyResponse
import unnamed.Result4 as Result

/**
 * The chat with one recipient over the chat controller (the server calls), the chat db source
 * (messages, temporary messages and reactions) and the contacts store (the recipient, its chat
 * info and its draft). A message is stored at once as a temporary one and gets its server id when
 * the send succeeds; a failed send leaves it stored with the error status, so it can be resent.
 */
class ChatMessagesRepositoryImpl @Inject constructor(
    private val chatNetworkSource: ChatController,
    private val chatDbSource: ChatDbSource,
    private val contactsDao: ContactsDao,
    private val api6: Api6,
    private val graphQl: GraphQlApi,
    private val accountGateway: IAccountGateway
) : ChatMessagesRepository {

    companion object {
        // The page size messages are loaded by (as ChatRepositoryImpl's).
        private const val PAGE_SIZE = 20
    }

    /** The reactions the server offers, kept for the session once loaded. */
    @Volatile
    private var reactions: List<Reaction>? = null

    private val myId: Long
        get() = accountGateway.userId.toLong()

    private fun failure(result: Result<*>): Result.Failure =
        result as? Result.Failure ?: Result.Failure()

    /** The stored contact id of the recipient; the recipient id where no contact is stored. */
    private suspend fun contactIdOf(recipientId: Long): Long =
        contactsDao.getContactForChatByProfileId(recipientId)?.let { it.base.contactId } ?: recipientId

    override suspend fun clear() {
        chatDbSource.clear()
        reactions = null
    }

    override suspend fun getReactions(useCache: Boolean): Result<List<Reaction>> {
        val cached = reactions
        if (useCache && cached != null) {
            return Result.Success(cached)
        }
        val result = api6.getReactions().toResult<GetReactionsResponse, List<Reaction>> { response -> response?.reactions }
        if (result is Result.Success) {
            reactions = result.data
        }
        return result
    }

    // region paging
    private suspend fun loadPage(anketaId: Long, offset: Int, clearCache: Boolean): Result<ListPagingData> {
        val result = chatNetworkSource.getMessages(anketaId, PAGE_SIZE, offset)
        val page = (if (result is Result.Success) result.data else null) ?: return failure(result)
        val loaded = page.messages.orEmpty()
        // The page's recipient and chat info are what the chat's contact flow (getContact) reads.
        page.toChatApiDbo()?.let { contactsDao.saveContact(it) }
        if (clearCache) {
            chatDbSource.clearAndSave(anketaId, loaded)
        } else {
            chatDbSource.save(loaded, anketaId)
        }
        return Result.Success(
            ListPagingData(
                canLoadMore = loaded.size >= PAGE_SIZE,
                emptyConfirmed = offset == 0 && loaded.isEmpty()
            )
        )
    }

    /** The page's recipient as the contacts store keeps it for the chat: its base and chat info. */
    private fun IMessages.toChatApiDbo(): ContactFromChatApiDBO? {
        val contact = recipient ?: return null
        val base = ContactBaseDBO(
            contactId = contact.id, profileId = contact.profileId, name = contact.profileName, age = contact.profileAge,
            gender = contact.profileGender, isOnline = contact.profileIsOnline, squarePhotoUrl = contact.profileSquarePhotoUrl,
            changeTime = contact.timestamp, isMuted = contact.isMutedByMe, isInFavorites = contact.profileIsInFavorite,
            hasUnread = contact.unreadCount > 0, messagesCount = contact.messagesCount, newMessagesCount = contact.unreadCount,
            hasNewReaction = false, autoDeleteDate = null, isSupport = contact.getContactType() == Contact.Type.SUPPORT,
            profileIsDeleted = contact.profileIsDeleted, ignoredByMe = contact.profileIsInIgnored,
            ignoredByThem = contact.isAnketaIgnored, isPossibleIgnore = null, isBot = contact.isBot, localDeleted = false
        )
        val chatInfo = ChatInfoDBO(
            contactIdOwner = contact.id, profileId = contact.profileId, contactType = contact.getContactType(),
            initiatedByOwner = contact.initiatedByOwner, lastReaction = contact.lastReaction,
            profileHasVerifiedPhoto = contact.profileHasVerifiedPhoto, profileLastVisit = contact.profileLastVisit,
            profileIsMyContact = contact.profileIsMyContact, isChatBlocked = contact.isChatBlocked,
            chatBlockedReason = contact.chatBlockedReason, chatBlockedKey = contact.chatBlockedKey,
            isStopChat = contact.isStopChat, isIncognito = contact.profileIsIncognito, urlFormat = contact.urlFormat,
            isPrivatePhotoEnabled = contact.isPrivatePhotoEnabled, spaceTimeLocation = contact.spaceTimeLocation,
            city = contact.city, distanceText = contact.distanceText, stopChatNotice = contact.stopChatNotice,
            privatePhotoDisablingReason = contact.privatePhotoDisablingReason, requestStatus = requestStatus,
            photoRestriction = PhotoRestrictionImpl(photoRestriction), isCallAvailable = isCallsAvailable() == true,
            hideInput = contact.hideInput, incognitoCanView = contact.incognitoCanView
        )
        return ContactFromChatApiDBO(base, chatInfo, null)
    }

    /** The next page starts after the stored server messages (temporary ones are not counted). */
    override suspend fun fetchProfile(anketaId: Long): Result<ListPagingData> =
        loadPage(anketaId, chatDbSource.countIncoming(anketaId) + chatDbSource.countNonTempOutcoming(anketaId), false)

    override suspend fun refreshProfile(anketaId: Long, clearCache: Boolean): Result<ListPagingData?> =
        loadPage(anketaId, 0, clearCache)

    /**
     * Either way the first page is loaded again (the interactor's refresh reloads through both);
     * the stored messages are kept, so unsent and failed ones stay in the chat.
     */
    override suspend fun setRecipientReady(recipientId: Long, ready: Boolean): Result<ListPagingData> =
        loadPage(recipientId, 0, false)

    override suspend fun setRecipient(recipientId: Long): Boolean =
        contactsDao.clearBlockStatuses(recipientId)

    override fun getMessages(anketaId: Long): Flow<List<Message>> = chatDbSource.getMessages(anketaId)

    override fun getTempMessages(anketaId: Long): Flow<List<Message>> = chatDbSource.getTempMessages(anketaId)

    override fun getContact(anketaId: Long): Flow<ChatContactInfo?> = contactsDao.getFlowForChatByProfileId(anketaId)
    // endregion

    // region sending
    /**
     * Sends the stored temporary message; on success it takes the server's id, on failure it is
     * stored again with the error status ([markFailed]).
     */
    private suspend fun send(
        recipientId: Long,
        temp: Message,
        markFailed: suspend () -> Unit,
        request: suspend () -> Result<IMessageSentResult>
    ): Result<MessageSendInfo> {
        val result = request()
        val sent = if (result is Result.Success) result.data else null
        if (sent == null) {
            markFailed()
            return failure(result)
        }
        chatDbSource.updateMessageId(recipientId, temp.id, sent.sentMessageId)
        val message = chatDbSource.getMessage(recipientId, sent.sentMessageId) ?: temp
        return Result.Success(MessageSendInfo(message))
    }

    /** A failed text stays in the chat as an error message with the same text and reply. */
    private suspend fun sendTextMessage(
        recipientId: Long,
        message: CharSequence,
        replyMessageInfo: ReplyMessageInfo?,
        messageUuid: String? = null
    ): Result<MessageSendInfo> {
        val temp = chatDbSource.saveTempMessage(myId, recipientId, message, Message.Status.CREATED, replyMessageInfo, messageUuid)
        return send(recipientId, temp, {
            chatDbSource.delete(recipientId, listOf(temp))
            chatDbSource.saveTempMessage(myId, recipientId, message, Message.Status.ERROR, replyMessageInfo, temp.uuid)
            Unit
        }) {
            chatNetworkSource.sendReplyMessage(recipientId, message.toString(), replyMessageInfo)
        }
    }

    override suspend fun sendText(recipientId: Long, message: CharSequence, replyMessageInfo: ReplyMessageInfo?) {
        sendTextMessage(recipientId, message, replyMessageInfo)
    }

    override suspend fun sendTextResult(
        recipientId: Long,
        message: CharSequence,
        replyMessageInfo: ReplyMessageInfo?
    ): Result<MessageSendInfo?> = sendTextMessage(recipientId, message, replyMessageInfo)

    override suspend fun sendSticker(recipientId: Long, stickerId: Int, replyMessageInfo: ReplyMessageInfo?) {
        sendStickerResult(recipientId, stickerId, replyMessageInfo)
    }

    /** The sticker call carries no reply: the reply shows only on the stored message. */
    override suspend fun sendStickerResult(
        recipientId: Long,
        stickerId: Int,
        replyMessageInfo: ReplyMessageInfo?
    ): Result<MessageSendInfo?> {
        val temp = chatDbSource.saveTempStickerMessage(myId, recipientId, stickerId, replyMessageInfo)
        return send(recipientId, temp, { keepFailed(recipientId, temp) }) {
            chatNetworkSource.sendSticker(recipientId, stickerId)
        }
    }

    override suspend fun sendAlbumPhotos(
        recipientId: Long,
        albumId: Long,
        photos: List<IAttachedPhoto>,
        replyMessageInfo: ReplyMessageInfo?
    ) {
        sendAlbumPhotosForResult(recipientId, albumId, photos, replyMessageInfo)
    }

    override suspend fun sendAlbumPhotosForResult(
        recipientId: Long,
        albumId: Long,
        photos: List<IAttachedPhoto>,
        replyMessageInfo: ReplyMessageInfo?
    ): Result<MessageSendInfo?> {
        val temp = chatDbSource.saveTempPhotosMessage(myId, recipientId, albumId, photos, replyMessageInfo)
        return send(recipientId, temp, { keepFailed(recipientId, temp) }) {
            chatNetworkSource.sendAlbumMessage(recipientId, "", albumId, photos.map { it.id })
        }
    }

    override suspend fun shareContact(recipientId: Long, contact: SharedContact, replyMessageInfo: ReplyMessageInfo?) {
        sendSharedContact(recipientId, contact, SharedContact.Action.SEND, replyMessageInfo)
    }

    override suspend fun sendSharedContact(
        recipientId: Long,
        contact: SharedContact,
        action: SharedContact.Action,
        replyMessageInfo: ReplyMessageInfo?
    ): Result<MessageSendInfo> {
        val temp = chatDbSource.saveTempSharedContactMessage(myId, recipientId, contact, replyMessageInfo)
        return send(recipientId, temp, { keepFailed(recipientId, temp) }) {
            chatNetworkSource.shareContact(recipientId, contact.type, action)
        }
    }

    /**
     * Sticker, photo and contact messages have no error-status form in the db source: a failed one
     * is removed from the chat.
     */
    private suspend fun keepFailed(recipientId: Long, temp: Message) {
        chatDbSource.delete(recipientId, listOf(temp))
    }

    /**
     * Only text is stored with the error status, so only text is resent: the error message is
     * replaced by a new send of its text and reply.
     */
    override suspend fun resendMessage(message: Message): Result<MessageSendInfo?> {
        val text = message.message
        if (message.type != MessageType.TEXT || text == null) {
            return Result.Failure()
        }
        chatDbSource.delete(message.recipientId, listOf(message))
        val reply = message.repliedMessage?.let { ReplyMessageInfo(it, message.repliedPhotoId) }
        return sendTextMessage(message.recipientId, text, reply, message.uuid)
    }

    /** Sends the message text to the contact's profile. */
    override suspend fun sendContactCreds(contactCreds: ContactCreds, message: String?) {
        if (!message.isNullOrBlank()) {
            sendTextMessage(contactCreds.profileId, message, null)
        }
    }

    override suspend fun sendTyping(recipientId: Long) {
        chatNetworkSource.notifyOnMessageTyping(recipientId)
    }
    // endregion

    // region messages arriving from elsewhere
    /** An own message sent elsewhere (another device): stored in the chat. */
    override suspend fun sendMessage(recipientId: Long, message: Message): Result<EmptyResponse> {
        chatDbSource.save(listOf(message), recipientId)
        return Result.Success(EmptyResponse)
    }

    override suspend fun addMessage(recipientId: Long, message: Message): Result<EmptyResponse> {
        chatDbSource.save(listOf(message), recipientId)
        return Result.Success(EmptyResponse)
    }

    /** The reaction of the event's user replaces that user's earlier one on the message. */
    override suspend fun sendReactionEvent(recipientId: Long, event: IReactionEvent) {
        val known = getReactions(true)
        val reaction = if (known is Result.Success) known.data?.firstOrNull { it.id == event.reactionId } else null
        val others = chatDbSource.getMessageReactions(event.messageUuid).filter { it.userId != event.userId }
        val updated = if (reaction == null) others else others + StoredReaction(reaction, event.userId, System.currentTimeMillis())
        chatDbSource.replaceMessageReactions(event.messageUuid, updated)
    }
    // endregion

    // region changes
    override suspend fun addReaction(messageUuid: String, reaction: Reaction): Result<EmptyResponse> {
        val result = api6.addReactionToMessage(messageUuid, AddReactionRequest(reaction.id)).toEmptyResult()
        if (result is Result.Success) {
            val others = chatDbSource.getMessageReactions(messageUuid).filter { it.userId != myId }
            chatDbSource.replaceMessageReactions(messageUuid, others + StoredReaction(reaction, myId, System.currentTimeMillis()))
        }
        return result
    }

    override suspend fun forwardMessage(recipientId: Long, message: Message): Result<EmptyResponse> =
        forwardMessages(recipientId, listOf(message))

    override suspend fun forwardMessages(recipientId: Long, messages: List<Message>): Result<EmptyResponse> {
        val result = api6.forwardMessages(RemoveMessagesRequest(recipientId, messages.map { it.id })).toEmptyResult()
        if (result is Result.Success) {
            refreshProfile(recipientId, false)
        }
        return result
    }

    override suspend fun editMessage(recipientId: Long, message: Message, newText: CharSequence): Result<EmptyResponse> =
        editMessageText(recipientId, message.id, newText.toString())

    override suspend fun editMessageText(recipientId: Long, messageId: Long, newText: String): Result<EmptyResponse> {
        val result = chatNetworkSource.editMessage(recipientId, messageId, newText)
        if (result is Result.Success) {
            chatDbSource.edit(recipientId, messageId, newText)
        }
        return result
    }

    /** newText has no place in the removal call: the message is marked removed as it stands. */
    override suspend fun deleteMessage(recipientId: Long, messageId: Long, newText: String): Result<EmptyResponse> =
        removeOutgoing(recipientId, listOf(messageId))

    private suspend fun removeOutgoing(recipientId: Long, messageIds: List<Long>): Result<EmptyResponse> {
        val result = chatNetworkSource.deleteMessages(recipientId, messageIds)
        if (result is Result.Success) {
            chatDbSource.markAsRemoved(recipientId, messageIds)
        }
        return result
    }

    /** Own messages are removed for both sides, incoming ones only for this account. */
    override suspend fun deleteMessages(messagesUuids: List<String>, recipientId: Long): Result<EmptyResponse> {
        val messages = messagesUuids.mapNotNull { chatDbSource.getMessage(it) }
        val (incoming, outgoing) = messages.partition { it.isIncoming }
        if (outgoing.isNotEmpty()) {
            val result = removeOutgoing(recipientId, outgoing.map { it.id })
            if (result !is Result.Success) return result
        }
        if (incoming.isNotEmpty()) {
            val ids = incoming.map { it.id }
            val result = chatNetworkSource.removeIncomingMessages(recipientId, ids)
            if (result !is Result.Success) return result
            chatDbSource.markAsRemoved(recipientId, ids)
        }
        return Result.Success(EmptyResponse)
    }

    override suspend fun deleteMessagesByIds(recipientId: Long, messagesIds: List<Long>) {
        removeOutgoing(recipientId, messagesIds)
    }

    override suspend fun clearConversation(contactId: Long, recipientId: Long): Result<EmptyResponse> {
        val result = chatNetworkSource.clearMessages(contactId)
        if (result is Result.Success) {
            chatDbSource.deleteMessages(recipientId)
        }
        return result
    }

    override suspend fun clearHistory(recipientId: Long) {
        clearConversation(contactIdOf(recipientId), recipientId)
    }

    override suspend fun deleteChat(recipientId: Long) {
        val result = chatNetworkSource.deleteContact(contactIdOf(recipientId))
        if (result is Result.Success) {
            chatDbSource.deleteMessages(recipientId)
            contactsDao.removeContactsByProfileIds(listOf(recipientId))
        }
    }

    override suspend fun reportContact(contactId: Long, recipientId: Long): Result<EmptyResponse> =
        api6.reportContact(contactId).toEmptyResult()

    override suspend fun reportMessage(messageId: Long, recipientId: Long, contactId: Long): Result<EmptyResponse> =
        api6.reportMessage(contactId, messageId).toEmptyResult()
    // endregion

    // region read state and access
    override suspend fun markChatRead(recipientId: Long): Result<EmptyResponse> {
        val result = chatNetworkSource.setIncomingMessagesRead(listOf(contactIdOf(recipientId)))
        if (result is Result.Success) {
            chatDbSource.setMessagesRead(recipientId)
            contactsDao.setHasUnreadByProfileIds(listOf(recipientId), false)
        }
        return result
    }

    /** Without [forceUpdate], contacts with nothing unread are not sent to the server. */
    override suspend fun updateContacts(contacts: List<ChatContactInfo>, forceUpdate: Boolean): Result<EmptyResponse> {
        val toRead = if (forceUpdate) contacts else contacts.filter { it.base.hasUnread }
        if (toRead.isEmpty()) {
            return Result.Success(EmptyResponse)
        }
        val result = chatNetworkSource.setIncomingMessagesRead(toRead.map { it.base.contactId })
        if (result is Result.Success) {
            toRead.forEach { chatDbSource.setMessagesRead(it.base.profileId) }
            contactsDao.setHasUnreadByProfileIds(toRead.map { it.base.profileId }, false)
        }
        return result
    }

    override suspend fun setIncomingRead(contacts: List<ChatContactInfo>, forceUpdate: Boolean) {
        updateContacts(contacts, forceUpdate)
    }

    override suspend fun approvePhotoAccess(recipientId: Long, approveAccess: Boolean): Result<EmptyResponse> =
        chatNetworkSource.approveAccess(recipientId, approveAccess)

    override suspend fun changeIncognitoAccess(recipientId: Long, approveAccess: Boolean): Result<EmptyResponse> =
        approvePhotoAccess(recipientId, approveAccess)

    override suspend fun updatePhotoRestriction(
        status: PhotoRestrictionStatus,
        recipientId: Long,
        contactId: Long
    ): Result<EmptyResponse> {
        val result = chatNetworkSource.setPhotoRestrictionStatus(status, contactId)
        if (result is Result.Success) {
            // The chat-wide setting drops the per-message exceptions (as the server's request).
            contactsDao.updatePhotoRestrictionStatus(recipientId, PhotoRestrictionImpl(status, emptyList()))
        }
        return result
    }
    // endregion

    // region drafts
    /** The server keeps the text draft; the contact it answers with is stored. */
    override suspend fun saveDraft(recipientId: Long, message: CharSequence, replyMessageInfo: ReplyMessageInfo?) {
        val draft = message.toString().takeIf { it.isNotEmpty() }
        val adapter = graphQl.saveDraft(recipientId, draft).toResult().valueOrNull()
        if (adapter != null) {
            contactsDao.saveContact(adapter.contact)
        }
    }

    /** Attachment drafts have no server form: they stay in the chat as unsent temporary messages. */
    override suspend fun savePhotosDraft(
        recipientId: Long,
        albumId: Long,
        photos: List<IAttachedPhoto>,
        replyMessageInfo: ReplyMessageInfo?
    ) {
        chatDbSource.saveTempPhotosMessage(myId, recipientId, albumId, photos, replyMessageInfo)
    }

    override suspend fun saveSharedContactDraft(recipientId: Long, contact: SharedContact, replyMessageInfo: ReplyMessageInfo?) {
        chatDbSource.saveTempSharedContactMessage(myId, recipientId, contact, replyMessageInfo)
    }

    override suspend fun saveStickerDraft(recipientId: Long, stickerId: Int, replyMessageInfo: ReplyMessageInfo?) {
        chatDbSource.saveTempStickerMessage(myId, recipientId, stickerId, replyMessageInfo)
    }
    // endregion

    /** A reaction as left by one user, for the db source's reaction list of a message. */
    private class StoredReaction(
        reaction: Reaction,
        override val userId: Long,
        override val createdAt: Long,
        override val readAt: Long = 0L
    ) : ChatReactionInfo {
        override val id: Int = reaction.id
        override val value: String = reaction.value
        override val type: Reaction.ReactionType = reaction.type
    }
}
