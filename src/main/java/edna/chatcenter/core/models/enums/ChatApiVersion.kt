package edna.chatcenter.core.models.enums

/** Version of the chat server's API that the SDK speaks. */
enum class ChatApiVersion {
    V18;

    companion object {
        val defaultApiVersionEnum = V18
    }
}
