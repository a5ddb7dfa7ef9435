package edna.chatcenter.core.models

/** A message that the operator wrote. */
class ConsultPhrase(
    val phraseText: String?,
    override val timeStamp: Long,
    val consultId: String?,
    val consultName: String?,
    val backendMessageId: String?
) : ChatPhrase, OperatorReadableMessage {
    /** Set once the user has had the message in view. */
    override var read: Boolean? = null

    override val id: String?
        get() = backendMessageId
    override val files: List<FileDescription>?
        get() = null

    /** The answers that the operator offers with the message, if any. */
    var quickReplies: QuickReplyItem? = null

    /** Set on the last of the operator's messages in a row: the operator's avatar shows beside it. */
    var isAvatarVisible: Boolean = false
}
