package unnamed

/**
 * The new-message counts of the four contact lists: all, favourites, ignored and new.
 */
data class ContactCounters(
    val all: Int,
    val fav: Int,
    val ignored: Int,
    val new: Int,
)
