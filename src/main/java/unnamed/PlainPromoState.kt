package unnamed

import ru.lorrevio.client.v2.view.promo.ContactsOnlyPromoStrategy
import ru.lorrevio.client.v2.view.promo.ContactsPromoStrategy

/**
 * The contacts list's promo state when the promo has no ad source: the promo depends only on the
 * user's VIP, photo and place in search, not on the list's sizes, so every size gives the same key.
 * It places the promos as the contacts-only strategy (no invitation: the mapper knows none).
 */
class PlainPromoState(
    val hasVip: Boolean,
    val hasPhoto: Boolean,
    val placeInSearch: Int
) : ContactsPromoState(), ContactsPromoStrategy by ContactsOnlyPromoStrategy(hasVip, hasPhoto, false, placeInSearch) {

    override fun key(generalListItemsCount: Int, horizontalListExists: Boolean): Any? = null
}
