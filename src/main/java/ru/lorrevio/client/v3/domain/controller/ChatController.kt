/*
 * Sends chat operations to the remote API in two styles. In the first, two callback-based loads go
 * through networkCallsManager and executeCall, and a LambdaCallback with a ResponseMapper hands
 * errors or responses to the caller's callback. In the second, suspend methods call the v5 or v6
 * Retrofit client directly and turn the DataResult they get into a Result4: through toUiResult
 * when a sent-message result comes back, through toEmptyResult when no payload is expected.
 * Methods for a single item wrap the id into a one-element list and call the method for many
 * items. The only state is the injected manager and the two clients.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.v2.network.api.data.IMessageSentResult
import ru.lorrevio.client.v2.network.api.data.IMessages
import ru.lorrevio.client.v2.network.api.data.holder.IAttachAlbumHolder
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.SendMessageRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.SendPhotoMessageRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.StickerRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ContactIdsRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MessageEditingRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MessageTypingRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveIncomingMessagesRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveMessagesRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SendOutsideContactRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SetChatPhotoRestrictionRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.GetStickersResponse

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import unnamed.ChatMessagesApi
import unnamed.DataResult
import unnamed.DefaultInstanceHolder
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ControllerCallback as ErrorCallback
import unnamed.ProfileCallback
import unnamed.ReplyMessageInfo
import unnamed.Result4
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.StickersCallback
import unnamed.toEmptyResult
import unnamed.toResult
import unnamed.toResultList

open class ChatController @JvmOverloads constructor(
        private val networkCallsManager: MambaNetworkCallsManager,
        private val apiV6: Api6 = networkCallsManager.api6,
        private val apiV5: Api5 = networkCallsManager.api5
) : ApiCallController(), ChatMessagesApi {

    override fun loadAttachAlbums(limit: Int, offset: Int, callback: ProfileCallback<IAttachAlbumHolder>) {
        // ResponseMapper resolves which ProfileCallback the lambdas receive. An error then goes to
        // onError(error), a response goes to onResponse, and the third lambda reports
        // onError(null). The trailing braces make an anonymous subclass of LambdaCallback.
        executeCall(networkCallsManager.getUserAlbumPhotos(limit, offset,
                object : ApiCallController.LambdaCallback<IAttachAlbumHolder, ProfileCallback<IAttachAlbumHolder>>(
                        ResponseMapper(),
                        { error, albumsCallback -> albumsCallback.onError(error) },
                        { response, albumsCallback -> albumsCallback.onResponse(response) },
                        { albumsCallback -> albumsCallback.onError(null) }
                ) {}
        ), callback)
    }

    open fun loadStickers(callback: StickersCallback) {
        // Wired the same way as loadAttachAlbums, except that a successful GetStickersResponse
        // goes to onStickersLoaded.
        executeCall(networkCallsManager.getStickers(object : ApiCallController.LambdaCallback<GetStickersResponse, StickersCallback>(
                ResponseMapper(),
                { error, stickersCallback -> stickersCallback.onError(error) },
                { response, stickersCallback -> stickersCallback.onStickersLoaded(response) },
                { stickersCallback -> stickersCallback.onError(null) }
        ) {}), callback)
    }

    override suspend fun getMessages(anketaId: Long, limit: Int, offset: Int): Result4<IMessages> {
        val response = apiV5.getMessages(anketaId, limit, offset)
        // The response is converted with toResultList, where the other calls use toEmptyResult or
        // toUiResult.
        return response.toResultList()
    }

    override suspend fun sendReplyMessage(profileId: Long, message: String, replyMessageInfo: ReplyMessageInfo?): Result4<IMessageSentResult> {
        // When replyMessageInfo is null, replyId and type are both null and the payload carries
        // only the text. Otherwise the replied message's id, which can itself be null, and photoId
        // fill the second and third fields.
        val replyId = replyMessageInfo?.message?.id
        val type = replyMessageInfo?.photoId
        val payload = SendMessageRequest(message, replyId, type)
        val response = apiV5.sendMessage(profileId, payload)
        return toUiResult(response)
    }

    override suspend fun sendSticker(anketaId: Long, stickerId: Int): Result4<IMessageSentResult> {
        // StickerRequest is built with no arguments, and the sticker id is set on it afterwards.
        val payload = StickerRequest()
        payload.stickerId = stickerId
        val response = apiV5.sendStickerToAnketa(anketaId, payload)
        return toUiResult(response)
    }

    override suspend fun clearMessages(contactId: Long): Result4<DefaultInstanceHolder> {
        return apiV6
                .clearMessages(contactId)
                .toEmptyResult()
    }

    override suspend fun setPhotoRestrictionStatus(status: PhotoRestrictionStatus, contactId: Long): Result4<DefaultInstanceHolder> {
        // The boolean field is true only for NO_RESTRICTION, so every other status sends false.
        // The message-id field stays null here.
        return apiV6.setPhotoRestrictionStatus(SetChatPhotoRestrictionRequest(
                contactId,
                status == PhotoRestrictionStatus.NO_RESTRICTION,
                null
        )).toEmptyResult()
    }

    suspend fun unrestrictMessagePhoto(messageId: Long, contactId: Long): Result4<DefaultInstanceHolder> {
        // Differs from setPhotoRestrictionStatus only in sending true and the given messageId
        // where that method sends the derived flag and null.
        return apiV6.setPhotoRestrictionStatus(SetChatPhotoRestrictionRequest(
                contactId,
                true,
                messageId
        )).toEmptyResult()
    }

    override suspend fun shareContact(anketaId: Long, type: SharedContact.Type, action: SharedContact.Action): Result4<IMessageSentResult> {
                // The reply is mapped through toUiResult like a sent message, so its error text
                // follows the same rule.
                val response = apiV6.postOutsideContact(SendOutsideContactRequest.create(anketaId, type, action))
        return toUiResult(response)
    }

    open suspend fun setIncomingMessagesRead(contactsIds: List<Long>): Result4<DefaultInstanceHolder> {
                // markMessagesAsRead calls this with a one-element list holding its contactId.
                return apiV6.setMessagesRead(ContactIdsRequest(contactsIds)).toEmptyResult()
    }

    override suspend fun sendAlbumMessage(anketaId: Long, message: String, albumId: Long, photosIds: List<Long>): Result4<IMessageSentResult> {
                // The request takes its arguments in the order albumId, photosIds, message, unlike
                // the method's own order.
                return toUiResult(apiV5.sendPhotoMessage(anketaId, SendPhotoMessageRequest(albumId, photosIds, message)))
    }

    suspend fun notifyOnMessageTyping(recipientId: Long): Result4<DefaultInstanceHolder> {
        return apiV6.notifyOnMessageTyping(MessageTypingRequest(recipientId)).toEmptyResult()
    }

    override suspend fun approveAccess(anketaId: Long, approveAccess: Boolean): Result4<DefaultInstanceHolder> {
        // The flag chooses between two separate v5 endpoints and is not sent itself. Both replies
        // are converted the same way.
        val restResponse = if (approveAccess)
            apiV5.approveIncognitoAccess(anketaId)
        else
            apiV5.declineIncognitoAccess(anketaId)
        return restResponse.toEmptyResult()
    }


    override suspend fun editMessage(anketaId: Long, messageId: Long, newMessageText: String): Result4<DefaultInstanceHolder> {
                val response = apiV6.editMessage(MessageEditingRequest(anketaId, messageId, newMessageText))
        return response.toEmptyResult()
    }

    suspend fun removeIncomingMessages(contactId: Long, messageIds: List<Long>): Result4<DefaultInstanceHolder> {
        // Incoming messages go to removeIncomingMessages, while deleteMessages uses
        // removeOutgoingMessages.
        val response = apiV6.removeIncomingMessages(RemoveIncomingMessagesRequest(
                contactId,
                messageIds
        ))
        return response.toEmptyResult()
    }

    override suspend fun deleteMessages(contactId: Long, messageIds: List<Long>): Result4<DefaultInstanceHolder> {
                return apiV6
                .removeOutgoingMessages(RemoveMessagesRequest(contactId, messageIds))
                .toEmptyResult()
    }

    /**
     * The parameter order is messageId then contactId, the reverse of deleteMessages. For example,
     * deleteMessage(5, 9) sends contact 9 with ids [5].
     */
    override suspend fun deleteMessage(messageId: Long, contactId: Long): Result4<DefaultInstanceHolder> =
            deleteMessages(contactId, listOf(messageId))

    /** The contacts' read request: it marks the contact's messages read, the ids name no subset. */
    override suspend fun markMessagesAsRead(contactId: Long, messageIds: List<Long>): Result4<DefaultInstanceHolder> =
            setIncomingMessagesRead(listOf(contactId))

    /**
     * Goes through deleteContacts, so a single contact is also removed with api5's
     * deleteIgnoredContacts.
     */
    override suspend fun deleteContact(recipientId: Long): Result4<DefaultInstanceHolder> =
            deleteContacts(listOf(recipientId))

    /** The request MambaNetworkCallsManager.deleteContacts sends (api5's deleteIgnoredContacts). */
    override suspend fun deleteContacts(contactsId: List<Long>): Result4<DefaultInstanceHolder> =
            apiV5.deleteIgnoredContacts(
                    ru.lorrevio.client.v2.network.api.retrofit.request.v5.ContactIdsRequest(contactsId.map { it.toInt() })
            ).toEmptyResult()

    /**
     * The when covers both DataResult cases. A success keeps its data, while a failure keeps at
     * most a message. With a null apiError, the safe call yields null, which never equals 37, so
     * the Failure's message is null.
     */
    fun toUiResult(result: DataResult<out IMessageSentResult>): Result4<IMessageSentResult> =
            when (result) {
                is DataResult.ErrorResult -> {
                    // The server's error message is passed on only for API error type 37
                    val message = if (result.apiError?.type == 37) result.apiError.message else null
                    Result4.Failure(message = message)
                }
                is DataResult.SuccessResult -> Result4.Success(result.data)
            }

    /**
     * 1 shl 4 is 16, so CHAT_FLAGS is DEFAULT_FLAGS with the value 16 ORed in.
     */
    companion object {
        /** The chat calls' flags, as the other controllers combine them (a distinct bit). */
        const val CHAT_FLAGS = ApiCallController.DEFAULT_FLAGS or (1 shl 4)
    }

    /**
     * ResponseMapper is an inner class so that it can reach the enclosing controller's
     * resolveCallback.
     */
    inner class ResponseMapper<T, C : ErrorCallback> : (ApiCallController.LambdaCallback<T, C>) -> C {
        override fun invoke(response: ApiCallController.LambdaCallback<T, C>): C {
            // The cast to C is unchecked because C is erased at runtime, so a wrong callback type
            // would only show up later, where the callback is used.
            return resolveCallback<C>(response) as C
        }
    }

}
