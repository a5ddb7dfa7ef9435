package edna.chatcenter.core.models

import java.util.UUID

/** A message that the user wrote; its id is the correlation id that the server echoes. */
class UserPhrase(
    val phraseText: String?,
    val quote: Quote?,
    override var timeStamp: Long,
    fileDescription: FileDescription?,
    var backendMessageId: String?
) : ChatPhrase {
    override var id: String? = UUID.randomUUID().toString()
    var sentState: MessageStatus = MessageStatus.SENDING
    override val files: List<FileDescription>? = fileDescription?.let { listOf(it) }
    var copy: Boolean = false
    var campaignMessage: CampaignMessage? = null

    fun hasFile(): Boolean = !files.isNullOrEmpty()

    fun isTheSameItem(otherItem: ChatItem?): Boolean =
        otherItem is UserPhrase && otherItem.id != null && otherItem.id == id
}
