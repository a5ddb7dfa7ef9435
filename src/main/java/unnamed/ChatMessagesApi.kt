/*
 * Declares the chat message and contact operations as suspend functions that return Result4
 * wrappers around sent-message results, message lists or DefaultInstanceHolder. loadAttachAlbums
 * is the only member that does not suspend and does not return a value; it delivers its result to
 * a ProfileCallback.
 */
package unnamed

import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.v2.network.api.data.IMessageSentResult
import ru.lorrevio.client.v2.network.api.data.IMessages
import ru.lorrevio.client.v2.network.api.data.holder.IAttachAlbumHolder

interface ChatMessagesApi {

    /**
     * The contact type and action are passed as SharedContact enums, and the result is the same
     * IMessageSentResult type that the send calls return.
     */
    suspend fun shareContact(
        anketaId: Long,
        type: SharedContact.Type,
        action: SharedContact.Action
    ): Result4<IMessageSentResult>

    suspend fun approveAccess(anketaId: Long, approveAccess: Boolean): Result4<DefaultInstanceHolder>

    suspend fun setPhotoRestrictionStatus(
        status: PhotoRestrictionStatus,
        contactId: Long
    ): Result4<DefaultInstanceHolder>

    suspend fun deleteMessage(
        messageId: Long,
        contactId: Long
    ): Result4<DefaultInstanceHolder>

    /**
     * This takes a list of ids for one contact, while deleteMessage takes a single id and puts the
     * message id first.
     */
    suspend fun deleteMessages(
        contactId: Long,
        messageIds: List<Long>
    ): Result4<DefaultInstanceHolder>

    suspend fun clearMessages(
        contactId: Long
    ): Result4<DefaultInstanceHolder>

    suspend fun deleteContact(
        recipientId: Long
    ): Result4<DefaultInstanceHolder>

    suspend fun deleteContacts(
        contactsId: List<Long>
    ): Result4<DefaultInstanceHolder>

    /**
     * Messages are paged with limit and offset and come back as one IMessages value.
     */
    suspend fun getMessages(
        anketaId: Long,
        limit: Int,
        offset: Int
    ): Result4<IMessages>


    suspend fun sendSticker(
        anketaId: Long,
        stickerId: Int
    ): Result4<IMessageSentResult>

    suspend fun sendAlbumMessage(
        anketaId: Long,
        message: String,
        albumId: Long,
        photosIds: List<Long>
    ): Result4<IMessageSentResult>

    /**
     * replyMessageInfo is nullable, so the same call can send a message without a reply.
     */
    suspend fun sendReplyMessage(
        profileId: Long,
        message: String,
        replyMessageInfo: ReplyMessageInfo?
    ): Result4<IMessageSentResult>

    suspend fun editMessage(
        anketaId: Long,
        messageId: Long,
        newMessageText: String
    ): Result4<DefaultInstanceHolder>

    suspend fun markMessagesAsRead(
        contactId: Long,
        messageIds: List<Long>
    ): Result4<DefaultInstanceHolder>
    /**
     * Results arrive through the callback instead of a return value, paged by limit and offset.
     */
    fun loadAttachAlbums(
        limit: Int,
        offset: Int,
        callback: ProfileCallback<IAttachAlbumHolder>
    )



}
