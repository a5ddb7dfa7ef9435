package unnamed

import ru.lorrevio.client.v2.network.api.data.IMessageSentResult

/**
 * The support chat's messages API ([ru.lorrevio.client.v3.domain.controller.ChatSupportController]):
 * the chat calls of [ChatMessagesApi], and sending text and photos to support.
 */
interface ChatSupportApi : ChatMessagesApi {

    suspend fun sendPhotoMessage(
        anketaId: Long,
        message: String,
        albumId: Long,
        photosIds: List<Long>
    ): Result4<IMessageSentResult>

    suspend fun sendMessage(
        profileId: Long,
        message: String,
        replyMessageInfo: ReplyInfo
    ): Result4<IMessageSentResult>
}
