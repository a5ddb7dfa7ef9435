package unnamed

/**
 * List lookups of the action dialog's adapter (SelectActionDialogAdapter).
 */
object ListHelper {

    /** The element at [index], or null when the index is outside the list. */
    fun <T> getOrNullAt(list: List<T>, index: Int): T? = list.getOrNull(index)
}
