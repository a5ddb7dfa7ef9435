package unnamed

import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.v2.view.promo.ContactsPromoStrategy

/**
 * Where the contacts list shows its promo, built by ContactsPromoStateMapper for the current filter.
 * Two list sizes that give the same [key] place the promo alike, so the state is not rebuilt between them.
 * It is the list's promo strategy (ContactsViewModel hands it to the list as one).
 */
abstract class ContactsPromoState : ContactsPromoStrategy {
    /** The list's filter; its folder (ALL, favourites, else none) is where the strategy places promos. */
    var filter: ContactFilter? = null
        set(value) {
            field = value
            setCurrentFolderType(when (value) {
                ContactFilter.ALL -> FolderType.ALL
                ContactFilter.FAV -> FolderType.FAVORITE
                else -> FolderType.UNKNOWN
            })
        }

    abstract fun key(generalListItemsCount: Int, horizontalListExists: Boolean): Any?
}
