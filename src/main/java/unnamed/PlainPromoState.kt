package unnamed

/**
 * The contacts list's promo state when the promo has no ad source: the promo depends only on the
 * user's VIP, photo and place in search, not on the list's sizes, so every size gives the same key.
 */
class PlainPromoState(
    val hasVip: Boolean,
    val hasPhoto: Boolean,
    val placeInSearch: Int
) : ContactsPromoState() {

    override fun key(generalListItemsCount: Int, horizontalListExists: Boolean): Any? = null
}
