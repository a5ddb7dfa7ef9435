package unnamed

/**
 * A row of the gifts showcase list (GiftsListShowcaseAdapter): a single gift, or a titled group of
 * gifts shown side by side.
 */
sealed class ShowcaseItem {

    data class GiftItem(val gift: Gift) : ShowcaseItem()

    data class GroupItem(val title: String, val gifts: List<Gift>) : ShowcaseItem()
}
