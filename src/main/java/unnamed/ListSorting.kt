package unnamed

import java.util.Collections

/**
 * Sorts this list in place; a list with fewer than two items is left as it is.
 */
fun <T : Comparable<T>> MutableList<T>.sortList() {
    // Collections.sort is stable, so equal items keep their relative order.
    if (size > 1) Collections.sort(this)
}

/**
 * Sorts this list in place with [comparator]; a list with fewer than two items is left as it is.
 */
fun <T> MutableList<T>.sortListWith(comparator: Comparator<in T>) {
    if (size > 1) Collections.sort(this, comparator)
}
