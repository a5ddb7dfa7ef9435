package unnamed

/**
 * The contacts row over the chat's input, as SharedContactsViewModel builds it: its entries
 * (contacts and delimiters; each type at most once, as the row keys entries by type name) and
 * whether it is expanded (shown: only with entries).
 */
data class SharedContactsList(
    val items: List<SharedContactItem> = emptyList(),
    val isExpanded: Boolean = false,
)

/** The chat screen takes the same row state under this name. */
typealias ChatSharedContacts = SharedContactsList

/** SharedContactsViewModel's name for it. */
typealias SharedContactsListState = SharedContactsList
