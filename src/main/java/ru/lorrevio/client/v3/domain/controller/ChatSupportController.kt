/*
 * Specializes ChatController for the support conversation. Marking messages read, history, text
 * and photo sending go to dedicated support endpoints on Api6 and return Result values. Attachment
 * albums are loaded through MambaNetworkCallsManager with a callback. The support endpoints take
 * no contact or profile ID, so the ID parameters from the chat interface are not sent. Loaded
 * messages are patched with the current user's ID as their recipient.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.model.api.v6.chat.SupportMessage
import ru.lorrevio.client.v2.network.api.data.IMessageSentResult
import ru.lorrevio.client.v2.network.api.data.IMessages
import ru.lorrevio.client.v2.network.api.data.holder.IAttachAlbumHolder
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SendMessageToSupportRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SendPhotosToSupportRequest

import unnamed.ApiCalls
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import unnamed.ChatSupportApi
import unnamed.DefaultInstanceHolder
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProfileCallback
import unnamed.ReplyMessageInfo
import unnamed.Result4 as Result
import unnamed.UserProfileView
import unnamed.toEmptyResult
import unnamed.toResult
import unnamed.valueOrNull

class ChatSupportController(
    private val callsManager: MambaNetworkCallsManager,
    private val accountGateway: UserProfileView,
    private val supportApi: Api6,
    api: Api5
) : ChatController(callsManager, supportApi, api), ChatSupportApi {

    override suspend fun setIncomingMessagesRead(contactsId: List<Long>): Result<DefaultInstanceHolder> =
        supportApi.setSupportMessagesRead().toEmptyResult()

    /**
     * Only a successful result is patched: valueOrNull yields null on failure, and entries that
     * are not SupportMessage keep their recipient. The same Result object is returned after this
     * mutation.
     */
    override suspend fun getMessages(anketaId: Long, limit: Int, offset: Int): Result<IMessages> =
        supportApi.getSupportMessages(limit, offset)
            .toResult()
            .also { result ->
                // support messages come without a recipient, so the current user is set
                result.valueOrNull()?.messages?.forEach { message ->
                    (message as? SupportMessage)?.recipientId = accountGateway.userId
                }
            }

    /**
     * Only photosIds reach the request, while the message text and albumId are not sent; the
     * response is converted by toUiResult as in sendReplyMessage.
     */
    override suspend fun sendAlbumMessage(
        anketaId: Long,
        message: String,
        albumId: Long,
        photosIds: List<Long>
    ): Result<IMessageSentResult> = toUiResult(supportApi.sendPhotosToSupport(
        SendPhotosToSupportRequest(photosIds)
    ))

    override suspend fun sendReplyMessage(
        profileId: Long,
        message: String,
        replyMessageInfo: ReplyMessageInfo?
    ): Result<IMessageSentResult> = toUiResult(supportApi.sendMessageToSupport(
        SendMessageToSupportRequest(message)
    ))

    /**
     * The callback is resolved through resolveCallback at delivery time, and the three companion
     * functions supply the error, response and empty handling in that order.
     */
    override fun loadAttachAlbums(
        limit: Int,
        offset: Int,
        callback: ProfileCallback<IAttachAlbumHolder>
    ) {
        // An empty album response reaches the caller as onError(null), not as onResponse with
        // nothing in it.
        executeCall(
            callsManager.getSupportAlbumPhotos(
                limit,
                offset,
                object : ApiCallController.LambdaCallback<IAttachAlbumHolder, ProfileCallback<IAttachAlbumHolder>>(
                    { resolveCallback(it) },
                    ::deliverError,
                    ::deliverAlbums,
                    ::deliverEmpty
                ) {}
            ),
            callback
        )
    }

    private companion object {

        private val callFlags = ChatController.CHAT_FLAGS or ApiCalls.ZERO

        /**
         * These delivery functions are passed by reference to LambdaCallback. Any signature
         * change here must still match the parameter types it expects.
         */
        private fun deliverError(error: ProcessErrorInfo, callback: ProfileCallback<IAttachAlbumHolder>) =
            callback.onError(error)

        /**
         * A non-empty album holder is forwarded to onResponse unchanged.
         */
        private fun deliverAlbums(response: IAttachAlbumHolder, callback: ProfileCallback<IAttachAlbumHolder>) =
            callback.onResponse(response)

        private fun deliverEmpty(callback: ProfileCallback<IAttachAlbumHolder>) = callback.onError(null)

    }
}
