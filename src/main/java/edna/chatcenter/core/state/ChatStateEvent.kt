package edna.chatcenter.core.state

/** A step that was reached, or that timed out while awaited. */
data class ChatStateEvent(
    val state: ChatStateEnum,
    val isTimeout: Boolean = false
)
