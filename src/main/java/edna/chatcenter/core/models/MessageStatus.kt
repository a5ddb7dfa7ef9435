package edna.chatcenter.core.models

/** Delivery state of a user's message; a state below SENT is sent again. */
enum class MessageStatus {
    SENDING,
    FAILED,
    SENT,
    READ
}
