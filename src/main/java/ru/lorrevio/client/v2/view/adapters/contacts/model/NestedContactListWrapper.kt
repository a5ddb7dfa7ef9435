/*
 * Bundles one nested contact section's provider, load-more flag and unread count into a single
 * value with generated equality.
 */
package ru.lorrevio.client.v2.view.adapters.contacts.model

import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider

data class NestedContactListWrapper(
        val contacts: ImmutablePromoItemsProvider<Contact>,
        val canLoadMore: Boolean,
        val unreadCount: Int
)
