package edna.chatcenter.core.rest.models

/** The chat's settings from the server: the channel's and the client session's. */
data class ConfigResponse(
    val channel: ChannelSettings? = null,
    val settings: ClientSettings? = null
)

/** Settings of the client's session. */
data class ClientSettings(
    val registerAtFirstStart: Boolean? = null,
    val chatState: ChatStateSettings? = null
)

/** How the chat shows its states; [endOfChatPageScreen] shows the end-of-chat screen once the thread is closed. */
data class ChatStateSettings(
    val endOfChatPageScreen: Boolean? = null
)
