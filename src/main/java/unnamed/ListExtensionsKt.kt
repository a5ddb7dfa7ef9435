/*
 * Sorting helpers for ReferenceSet and MutableVector2. sortedBy first checks the order with
 * isSortedBy and returns the receiver itself when the keys already ascend. Otherwise it copies the
 * elements into a new MutableVector2 through toMutableVector and sorts that copy in place with
 * sortInPlaceBy.
 */
package unnamed

/**
 * Returns `true` if the keys given by [selector] are in ascending order.
 * A `null` key makes the list count as unsorted.
 */
fun <T, K : Comparable<K>> ReferenceSet<T>.isSortedBy(selector: (T) -> K?): Boolean {
    if (size <= 1) return true

    // A null key in any position returns false, so sortedBy then sorts a copy. Equal neighbours
    // count as ascending, e.g. keys 1, 1, 2 give true.
    var prev: K = selector(get(0)) ?: return false
    for (i in 1 until size) {
        val curr = selector(get(i)) ?: return false
        if (prev > curr) {
            return false
        }
        prev = curr
    }
    return true
}

fun <T> MutableVector2<T>.removeLast(): T? {
    if (!isEmpty()) {
        val index = size - 1
        val element = get(index)
        removeAt(index)
        return element
    } else {
        // An empty vector calls CollectionErrors.fail, and null is returned only if that call
        // comes back.
        CollectionErrors.fail("List is empty.")
        return null
    }
}

fun <T, K : Comparable<K>> MutableVector2<T>.sortInPlaceBy(selector: (T) -> K?) {
    asMutableList().sortBy(selector)
}

fun <T, K : Comparable<K>> ReferenceSet<T>.sortedBy(selector: (T) -> K?): ReferenceSet<T> {
    if (isSortedBy(selector)) return this

    return toMutableVector().apply { sortInPlaceBy(selector) }
}

fun <T> ReferenceSet<T>.toMutableVector(): MutableVector2<T> {
    return MutableVector2<T>(size).also { list ->
        @Suppress("UNCHECKED_CAST")
        forEach { list.add(it as T) }
    }
}
