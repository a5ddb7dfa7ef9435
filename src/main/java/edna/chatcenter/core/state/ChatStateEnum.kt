package edna.chatcenter.core.state

/** The steps of opening the chat, in the order they are passed. */
enum class ChatStateEnum {
    LOGGING_IN,
    REGISTERING_DEVICE,
    DEVICE_REGISTERED,
    CLIENT_INFO_ANSWER_RECEIVED,
    START_HISTORY_LOADING,
    HISTORY_LOADED,
    WAITING_FOR_OPERATOR,
    CHAT_IS_OPEN,
    END_OF_CHAT;

    /** From the loaded history on, no further step is awaited with a timeout. */
    fun isLastObservableState(): Boolean = this >= HISTORY_LOADED
}
