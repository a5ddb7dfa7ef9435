package unnamed

/**
 * The contacts row over the chat's input: whether it is shown, and its entries (contacts and
 * delimiters; each type at most once, as the row keys entries by type name).
 */
data class SharedContactsList(
    val isVisible: Boolean = false,
    val items: List<SharedContactItem> = emptyList(),
)

/** The chat screen takes the same list under this name. */
typealias ChatSharedContacts = SharedContactsList
