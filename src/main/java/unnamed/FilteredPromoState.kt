package unnamed

import ru.lorrevio.client.v2.view.promo.ContactsAdsPromoStrategy
import ru.lorrevio.client.v2.view.promo.ContactsPromoStrategy

/**
 * The contacts list's promo state when the promo has an ad source: where the promo lands depends on
 * the list's sizes as well as the user's VIP, photo and place in search. The promo stands at its
 * place in search, or at the list's end when the list is shorter, so two sizes give the same key
 * while that position and the horizontal list's presence stay the same.
 * It places the promos as the contacts' ad strategy (no invitation: the mapper knows none).
 */
class FilteredPromoState(
    val hasVip: Boolean,
    val hasPhoto: Boolean,
    val placeInSearch: Int,
    val generalListItemsCount: Int,
    val horizontalListExists: Boolean
) : ContactsPromoState(), ContactsPromoStrategy by ContactsAdsPromoStrategy(hasVip, hasPhoto, false, placeInSearch) {

    override fun key(generalListItemsCount: Int, horizontalListExists: Boolean): Any? =
        minOf(placeInSearch, generalListItemsCount) to horizontalListExists
}
