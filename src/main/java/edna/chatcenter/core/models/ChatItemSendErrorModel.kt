package edna.chatcenter.core.models

/** A message that could not be sent, and the text to show for it. */
data class ChatItemSendErrorModel(
    val correlationId: String?,
    val userPhraseUuid: String?,
    val message: String?
)
