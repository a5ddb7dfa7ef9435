package edna.chatcenter.core.models

/**
 * Which of the client's notices (system messages of the chat's threads) the chat list shows: those of
 * every thread, or only those of the current thread.
 */
enum class ClientNotificationDisplayType {
    ALL,
    CURRENT_THREAD_ONLY
}
