package unnamed

/**
 * Conversation screen operations. Start and close take both the conversation id and the opponent
 * id.
 */
interface ConversationViewActions {

    fun startConversation(conversationId: String, opponentId: Long)
    fun closeConversation(conversationId: String, opponentId: Long)

    fun showLoading()
    fun hideLoading()

    fun getUiState():MutableIntStateFlow<ConnectionState>

    fun attachLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner)

    fun setPanels(main: RendererHandle, secondary: RendererHandle)

    fun reset2()
    fun setOpponent(opponentId: Long)

    fun pause()
    fun resume()
    fun release()
}
