package edna.chatcenter.core.transport

/** The server took the user's message [uuid] (its correlation id) at [sentAt] (epoch milliseconds; 0 when it did not say). */
data class ChatItemProviderData(
    val uuid: String?,
    val sentAt: Long
)
