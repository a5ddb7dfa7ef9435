package edna.chatcenter.core.main

/**
 * Returns the listener given at construction, which may be null.
 */
internal class SetChatCenterUiListenerProvider(
    private val listener: ChatCenterUIListener?,
) : () -> ChatCenterUIListener? {
    override fun invoke(): ChatCenterUIListener? {
        return listener
    }
}
