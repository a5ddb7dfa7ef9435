package unnamed

/**
 * The contacts list's promo state when the promo has an ad source: where the promo lands depends on
 * the list's sizes as well as the user's VIP, photo and place in search. The promo stands at its
 * place in search, or at the list's end when the list is shorter, so two sizes give the same key
 * while that position and the horizontal list's presence stay the same.
 */
class FilteredPromoState(
    val hasVip: Boolean,
    val hasPhoto: Boolean,
    val placeInSearch: Int,
    val generalListItemsCount: Int,
    val horizontalListExists: Boolean
) : ContactsPromoState() {

    override fun key(generalListItemsCount: Int, horizontalListExists: Boolean): Any? =
        minOf(placeInSearch, generalListItemsCount) to horizontalListExists
}
