package unnamed

import ru.lorrevio.client.core_module.entities.ContactFilter

/**
 * Where the contacts list shows its promo, built by ContactsPromoStateMapper for the current filter.
 * Two list sizes that give the same [key] place the promo alike, so the state is not rebuilt between them.
 */
abstract class ContactsPromoState {
    var filter: ContactFilter? = null

    abstract fun key(generalListItemsCount: Int, horizontalListExists: Boolean): Any?
}
