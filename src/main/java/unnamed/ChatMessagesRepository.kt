/*
 * Declares the chat operations a conversation screen relies on: Flows that stream messages,
 * temporary messages and contact info for an anketaId, and suspend calls that send, forward, edit,
 * delete, react to, report and draft messages for a recipientId. Several senders come in pairs,
 * one returning nothing and a Result-returning variant that yields Result<MessageSendInfo?>, so
 * callers choose whether they need the send outcome. Most other mutations return
 * Result<EmptyResponse>. Profile paging goes through fetchProfile, refreshProfile and
 * setRecipientReady, each yielding ListPagingData.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core.contacts.ContactCreds
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus
import ru.lorrevio.client.core_module.entities.chat.Reaction
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.IReactionEvent
import unnamed.DefaultInstanceHolder as EmptyResponse
import unnamed.Result4 as Result
import ru.lorrevio.client.core_module.paging.ListPagingData

interface ChatMessagesRepository {

    /**
     * Empty marker interface that declares no members, so any type can implement it.
     */
    interface Options

    suspend fun clear()

    /**
     * useCache defaults to true, so a caller that wants to bypass the cache must pass false
     * explicitly.
     */
    suspend fun getReactions(useCache: Boolean = true): Result<List<Reaction>>

    suspend fun sendSticker(
        recipientId: Long,
        stickerId: Int,
        replyMessageInfo: ReplyMessageInfo?
    )

    /**
     * Takes the same inputs as sendSticker but returns the send outcome; the MessageSendInfo
     * inside the Result may be null.
     */
    suspend fun sendStickerResult(
        recipientId: Long,
        stickerId: Int,
        replyMessageInfo: ReplyMessageInfo?
    ): Result<MessageSendInfo?>

    /**
     * Returns a Flow rather than suspending, so callers collect it to receive successive message
     * lists for the anketaId.
     */
    fun getMessages(anketaId: Long): Flow<List<Message>>

    fun getTempMessages(anketaId: Long): Flow<List<Message>>

    /**
     * forceUpdate travels with the contact list; setIncomingRead takes the same pair of arguments.
     */
    suspend fun updateContacts(contacts: List<ChatContactInfo>, forceUpdate: Boolean): Result<EmptyResponse>

    fun getContact(anketaId: Long): Flow<ChatContactInfo?>

    suspend fun markChatRead(recipientId: Long): Result<EmptyResponse>


    suspend fun forwardMessage(recipientId: Long, message: Message): Result<EmptyResponse>

    suspend fun forwardMessages(
        recipientId: Long,
        messages: List<Message>
    ): Result<EmptyResponse>

    /**
     * Takes the whole Message and a CharSequence, unlike editMessageText, which identifies the
     * message by Long id and takes a String.
     */
    suspend fun editMessage(recipientId: Long, message: Message, newText: CharSequence): Result<EmptyResponse>

    suspend fun deleteMessage(
        recipientId: Long,
        messageId: Long,
        newText: String
    ): Result<EmptyResponse>

    /**
     * Identifies messages by UUID strings and takes recipientId last. deleteMessagesByIds takes
     * recipientId first with Long ids and returns nothing, so the argument order must be watched
     * when switching between the two.
     */
    suspend fun deleteMessages(
        messagesUuids: List<String>,
        recipientId: Long
    ): Result<EmptyResponse>

    suspend fun deleteMessagesByIds(recipientId: Long, messagesIds: List<Long>)
    suspend fun clearHistory(recipientId: Long)

    suspend fun deleteChat(recipientId: Long)

    suspend fun reportContact(contactId: Long, recipientId: Long): Result<EmptyResponse>

    suspend fun reportMessage(messageId: Long, recipientId: Long, contactId: Long): Result<EmptyResponse>

    /**
     * The Message is the only input, so any target recipient must come from the Message itself.
     */
    suspend fun resendMessage(message: Message): Result<MessageSendInfo?>

    suspend fun sendText(
        recipientId: Long,
        message: CharSequence,
        replyMessageInfo: ReplyMessageInfo?
    )

    suspend fun sendTextResult(
        recipientId: Long,
        message: CharSequence,
        replyMessageInfo: ReplyMessageInfo?
    ): Result<MessageSendInfo?>

    suspend fun fetchProfile(anketaId: Long): Result<ListPagingData>
    /**
     * Unlike fetchProfile, the ListPagingData in the result may be null, and clearCache has no
     * default.
     */
    suspend fun refreshProfile(anketaId: Long, clearCache: Boolean): Result<ListPagingData?>


    suspend fun sendMessage(recipientId: Long, message: Message): Result<EmptyResponse>

    suspend fun addReaction(messageUuid: String, reaction: Reaction): Result<EmptyResponse>

    suspend fun sendReactionEvent(recipientId: Long, event: IReactionEvent)

    suspend fun sendAlbumPhotos(
        recipientId: Long,
        albumId: Long,
        photos: List<IAttachedPhoto>,
        replyMessageInfo: ReplyMessageInfo?
    )

    suspend fun sendAlbumPhotosForResult(
        recipientId: Long,
        albumId: Long,
        photos: List<IAttachedPhoto>,
        replyMessageInfo: ReplyMessageInfo?
    ): Result<MessageSendInfo?>

    /**
     * Has no recipientId parameter, and the accompanying message text may be null.
     */
    suspend fun sendContactCreds(contactCreds: ContactCreds, message: String?)

    suspend fun approvePhotoAccess(recipientId: Long, approveAccess: Boolean): Result<EmptyResponse>

    suspend fun updatePhotoRestriction(
        status: PhotoRestrictionStatus,
        recipientId: Long,
        contactId: Long
    ): Result<EmptyResponse>

    suspend fun shareContact(
        recipientId: Long,
        contact: SharedContact,
        replyMessageInfo: ReplyMessageInfo?
    )

    /**
     * Unlike the other senders, this one wraps a non-null MessageSendInfo in its Result and takes
     * an explicit Action alongside the contact.
     */
    suspend fun sendSharedContact(
        recipientId: Long,
        contact: SharedContact,
        action: SharedContact.Action,
        replyMessageInfo: ReplyMessageInfo?
    ): Result<MessageSendInfo>

    suspend fun changeIncognitoAccess(recipientId: Long, approveAccess: Boolean): Result<EmptyResponse>

    suspend fun clearConversation(contactId: Long, recipientId: Long): Result<EmptyResponse>

    suspend fun editMessageText(recipientId: Long, messageId: Long, newText: String): Result<EmptyResponse>

    suspend fun addMessage(recipientId: Long, message: Message): Result<EmptyResponse>

    suspend fun sendTyping(recipientId: Long)

    suspend fun setIncomingRead(contacts: List<ChatContactInfo>, forceUpdate: Boolean)

    /** Returns whether old block statuses of this recipient were removed. */
    suspend fun setRecipient(recipientId: Long): Boolean

    /** Marks the recipient (not) ready; the result is the first page's. */
    suspend fun setRecipientReady(recipientId: Long, ready: Boolean): Result<ListPagingData>

    /**
     * First of four draft savers that mirror sendText, sendAlbumPhotos, shareContact and
     * sendSticker, each taking the same recipient and reply parameters as its sender.
     */
    suspend fun saveDraft(recipientId: Long, message: CharSequence, replyMessageInfo: ReplyMessageInfo?)

    suspend fun savePhotosDraft(
        recipientId: Long,
        albumId: Long,
        photos: List<IAttachedPhoto>,
        replyMessageInfo: ReplyMessageInfo?
    )

    suspend fun saveSharedContactDraft(recipientId: Long, contact: SharedContact, replyMessageInfo: ReplyMessageInfo?)

    suspend fun saveStickerDraft(recipientId: Long, stickerId: Int, replyMessageInfo: ReplyMessageInfo?)
}
