/*
 * Immutable snapshot of a contacts page: the cached items plus the next-page and refreshing flags,
 * with value equality and hashing over all three.
 */
package unnamed

import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO

class ContactsPageState(val items: CachedItemsProvider<ContactVO>, val hasNextPage: Boolean, val refreshing: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactsPageState) return false

        if (items != other.items) return false
        if (hasNextPage != other.hasNextPage) return false
        return refreshing == other.refreshing
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + hasNextPage.hashCode()
        result = 31 * result + refreshing.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints only the count from items.size() and not the items, so two unequal states can
        // print the same text.
        return "{size: ${items.size()}, hasNextPage: $hasNextPage, refreshing: $refreshing}"
    }
}
