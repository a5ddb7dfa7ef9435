package unnamed

object CompareUtils {
    /**
     * Compares two nullable values; a null sorts after any value, two nulls are equal.
     */
    fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int = when {
        first == null && second == null -> 0
        first == null -> 1
        second == null -> -1
        else -> first.compareTo(second)
    }
}
