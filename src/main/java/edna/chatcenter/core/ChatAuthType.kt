package edna.chatcenter.core

/** Where the authorization token travels. */
enum class ChatAuthType {
    HEADERS,
    COOKIES
}
