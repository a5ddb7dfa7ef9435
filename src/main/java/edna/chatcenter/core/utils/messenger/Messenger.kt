/*
 * Declares what the chat's message sender offers: queueing, sending, resending and removing user
 * phrases, paging the history as a shared flow, and holding chat items and attachment updates
 * until the history is shown. The held items have keep, get and clear calls that work in pairs,
 * and the three view calls tie an implementation to the chat screen's lifecycle.
 */
package edna.chatcenter.core.utils.messenger

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.UpcomingUserMessage
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.transport.models.Attachment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Sends the user's messages, keeps the unsent ones for resending, and pages the history in. */
interface Messenger {
    val messagesToShowAfterHistory: MutableList<ChatItem>
    val resendStream: MutableSharedFlow<String>

    fun addMsgToResendQueue(userPhrase: UserPhrase)
    fun clearAttachmentsToShowAfterHistory()
    fun clearMessagesToShowAfterHistory()
    fun convertUpcomingMessage(message: UpcomingUserMessage): UserPhrase
    /**
     * A SharedFlow lets several collectors watch the same history pages.
     */
    fun downloadMessagesTillEnd(): SharedFlow<List<ChatItem>>
    fun forceResend(userPhrase: UserPhrase)
    fun getAttachmentUpdatesToShowAfterHistory(): List<Attachment>
    fun isEqualsToPreviousSaved(chatItems: List<ChatItem>): Boolean
    fun keepAttachmentsUpdateToShowAfterHistory(attachments: List<Attachment>)
    fun keepMessageToShowAfterHistory(chatItem: ChatItem)
    fun onViewDestroy()
    fun onViewStart()
    fun onViewStop()
    fun queueMessageSending(userPhrase: UserPhrase)
    fun recreateUnsentMessagesWith(phrases: List<UserPhrase>)
    fun removeUserMessageFromQueue(userPhrase: UserPhrase)
    fun resendMessages()
    fun saveMessages(chatItems: List<ChatItem>)
    fun sendMessage(userPhrase: UserPhrase)
}
