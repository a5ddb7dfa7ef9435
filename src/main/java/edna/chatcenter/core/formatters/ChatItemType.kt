package edna.chatcenter.core.formatters

/** Kinds of the items that the server sends, by the type name in their content. */
enum class ChatItemType {
    MESSAGE,
    REQUEST_CLOSE_THREAD,
    THREAD_CLOSED,
    BUTTONS_SURVEY;

    companion object {
        fun fromString(type: String?): ChatItemType? = entries.firstOrNull { it.name.equals(type, ignoreCase = true) }
    }
}
