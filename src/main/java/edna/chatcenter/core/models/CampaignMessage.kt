package edna.chatcenter.core.models

/** A campaign message that the user replies to. */
data class CampaignMessage(
    val text: String?,
    val senderName: String?,
    val receivedDate: Long,
    val chatId: String?
)
