package unnamed

/**
 * One position of a CachedItemsProvider: an ad header, an expandable (promo) header, a list item,
 * or a header of another kind that is drawn as an empty placeholder.
 */
sealed class ItemState<out T> {

    data class Ad(val payload: TitledItem) : ItemState<Nothing>()

    data class Expandable(val payload: ExpandableItem) : ItemState<Nothing>()

    data class Content<out T>(val payload: T) : ItemState<T>()

    data object Placeholder : ItemState<Nothing>()
}

/**
 * The list key of an ad or promo header: an ad's own id, else the identity of the header object,
 * which the cached provider keeps for the list's lifetime.
 */
fun AdTypeProvider.stableId(): Int = if (this is TitledItem) id() else System.identityHashCode(this)
