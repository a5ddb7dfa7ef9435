package edna.chatcenter.core.chatUpdates

import edna.chatcenter.core.formatters.ChatItemType
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ChatItemSendErrorModel
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.QuickReplyItem
import edna.chatcenter.core.transport.ChatItemProviderData
import edna.chatcenter.core.transport.models.Attachment
import edna.chatcenter.core.transport.TransportException
import edna.chatcenter.core.transport.websocketGate.responses.Status
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The SDK's event bus: the core posts, the chat screen and the host app collect. */
class ChatUpdateProcessor {
    private val mutableErrorFlow = MutableSharedFlow<TransportException>(extraBufferCapacity = BUFFER)
    private val mutableClientExceptionFlow = MutableSharedFlow<String>(extraBufferCapacity = BUFFER)
    private val mutableAttachAudioFileFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = BUFFER)
    private val mutableNewMessageFlow = MutableSharedFlow<ChatItem>(extraBufferCapacity = BUFFER)
    private val mutableChatItemSendErrorFlow = MutableSharedFlow<ChatItemSendErrorModel>(extraBufferCapacity = BUFFER)
    private val mutableRemoveChatItemFlow = MutableSharedFlow<ChatItemType>(extraBufferCapacity = BUFFER)
    private val mutableOutgoingMessageStatusFlow = MutableSharedFlow<List<Status>>(extraBufferCapacity = BUFFER)
    private val mutableTypingFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = BUFFER)
    private val mutableAttachmentsFlow = MutableSharedFlow<List<Attachment>>(extraBufferCapacity = BUFFER)
    private val mutableFileUploadResultFlow = MutableSharedFlow<FileDescription>(extraBufferCapacity = BUFFER)
    private val mutableSendFileErrorFlow = MutableSharedFlow<FileDescription>(extraBufferCapacity = BUFFER)
    private val mutableMessageSendSuccessFlow = MutableSharedFlow<ChatItemProviderData>(extraBufferCapacity = BUFFER)
    private val mutableQuickRepliesFlow = MutableSharedFlow<QuickReplyItem>(extraBufferCapacity = BUFFER)

    val errorFlow: SharedFlow<TransportException> = mutableErrorFlow.asSharedFlow()
    val clientExceptionFlow: SharedFlow<String> = mutableClientExceptionFlow.asSharedFlow()
    val attachAudioFileFlow: SharedFlow<Boolean> = mutableAttachAudioFileFlow.asSharedFlow()
    val newMessageFlow: SharedFlow<ChatItem> = mutableNewMessageFlow.asSharedFlow()
    val chatItemSendErrorFlow: SharedFlow<ChatItemSendErrorModel> = mutableChatItemSendErrorFlow.asSharedFlow()

    /** The types of the chat items that were taken off the chat list. */
    val removeChatItemFlow: SharedFlow<ChatItemType> = mutableRemoveChatItemFlow.asSharedFlow()

    /** The delivery states of the user's messages, as the server reports them. */
    val outgoingMessageStatusFlow: SharedFlow<List<Status>> = mutableOutgoingMessageStatusFlow.asSharedFlow()

    /** True each time the server says that the operator is typing. */
    val typingFlow: SharedFlow<Boolean> = mutableTypingFlow.asSharedFlow()

    /** The server's news about the files of the user's messages. */
    val attachmentsFlow: SharedFlow<List<Attachment>> = mutableAttachmentsFlow.asSharedFlow()

    /** Each file that the user sent, once its upload ended (its state says how). */
    val fileUploadResultFlow: SharedFlow<FileDescription> = mutableFileUploadResultFlow.asSharedFlow()

    /** Each file whose upload failed. */
    val sendFileErrorFlow: SharedFlow<FileDescription> = mutableSendFileErrorFlow.asSharedFlow()

    /** The user's messages that the server took, by their correlation id. */
    val messageSendSuccessFlow: SharedFlow<ChatItemProviderData> = mutableMessageSendSuccessFlow.asSharedFlow()

    /** The quick replies that the newest message offers (none: an empty item). */
    val quickRepliesFlow: SharedFlow<QuickReplyItem> = mutableQuickRepliesFlow.asSharedFlow()

    fun postQuickReplies(quickReplies: QuickReplyItem) {
        mutableQuickRepliesFlow.tryEmit(quickReplies)
    }

    fun postAttachments(attachments: List<Attachment>) {
        mutableAttachmentsFlow.tryEmit(attachments)
    }

    fun postFileUploadResult(fileDescription: FileDescription) {
        mutableFileUploadResultFlow.tryEmit(fileDescription)
    }

    fun postSendFileError(fileDescription: FileDescription) {
        mutableSendFileErrorFlow.tryEmit(fileDescription)
    }

    fun postMessageSendSuccess(data: ChatItemProviderData) {
        mutableMessageSendSuccessFlow.tryEmit(data)
    }

    fun postError(error: TransportException) {
        mutableErrorFlow.tryEmit(error)
    }

    fun postExceptionToClientFlow(throwable: Throwable) {
        mutableClientExceptionFlow.tryEmit(throwable.message ?: throwable.toString())
    }

    fun postAttachAudioFile(isAttached: Boolean) {
        mutableAttachAudioFileFlow.tryEmit(isAttached)
    }

    fun postNewMessage(chatItem: ChatItem) {
        mutableNewMessageFlow.tryEmit(chatItem)
    }

    fun postChatItemSendError(error: ChatItemSendErrorModel) {
        mutableChatItemSendErrorFlow.tryEmit(error)
    }

    fun postRemoveChatItem(type: ChatItemType) {
        mutableRemoveChatItemFlow.tryEmit(type)
    }

    fun postOutgoingMessageStatus(statuses: List<Status>) {
        mutableOutgoingMessageStatusFlow.tryEmit(statuses)
    }

    fun postTyping(isTyping: Boolean) {
        mutableTypingFlow.tryEmit(isTyping)
    }

    private companion object {
        const val BUFFER = 64
    }
}
