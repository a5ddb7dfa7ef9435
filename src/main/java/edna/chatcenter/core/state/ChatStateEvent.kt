package edna.chatcenter.core.state

/** A step that was reached, or that timed out while awaited; [isReconnecting] marks a step taken while the transport reconnects. */
data class ChatStateEvent(
    val state: ChatStateEnum,
    val isTimeout: Boolean = false,
    val isReconnecting: Boolean = false
) {
    @JvmName("isReconnectingNow")
    fun isReconnecting(): Boolean = isReconnecting
}
