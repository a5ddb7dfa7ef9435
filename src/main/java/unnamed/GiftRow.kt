package unnamed

/**
 * A row of the gifts showcase list: one gift, or a titled group of gifts (a pedestal category)
 * shown side by side.
 */
sealed class GiftRow {

    data class Single(val gift: Gift) : GiftRow()

    data class Multiple(val title: String, val gifts: List<Gift>) : GiftRow()
}
