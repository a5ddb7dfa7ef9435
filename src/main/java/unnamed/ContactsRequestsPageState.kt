package unnamed

import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO

/**
 * The loaded page of the horizontal list above the contacts (contact requests or matches): its
 * items, whether another page can be loaded, and whether it is being refreshed.
 */
data class ContactsRequestsPageState(
    val items: List<ContactVO>,
    val hasNextPage: Boolean,
    val isRefreshing: Boolean,
)
