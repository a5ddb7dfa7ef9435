package edna.chatcenter.core.models

/** A message that the operator wrote. */
class ConsultPhrase(
    val phraseText: String?,
    override val timeStamp: Long,
    val consultId: String?,
    val consultName: String?,
    val backendMessageId: String?
) : ChatItem
