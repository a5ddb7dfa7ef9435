/*
 * Reads and compacts an lxf whose keys sit in c and values in d, with removed entries marked by
 * the DELETED sentinel.
 */
package unnamed

internal val DELETED = Any()

fun <E> lxf<E>.compactArray() = compactInPlace()

internal fun <E> lxf<E>.getValue(key: Int): E? {
    val index = BinarySearch.binarySearch(c, e, key)
    // A found key whose value is DELETED reads as absent, the same as a key that was never stored.
    if (index >= 0 && d[index] !== DELETED) {
        @Suppress("UNCHECKED_CAST")
        return d[index] as E
    }
    return null
}

// Moves the live entries to the front, dropping the ones marked as deleted.
private fun <E> lxf<E>.compactInPlace() {
    var end = 0
    for (i in 0 until e) {
        val value = d[i]
        if (value !== DELETED) {
            // Example: values [x, DELETED, y] become [x, y, null], and e becomes 2.
            if (i != end) {
                c[end] = c[i]
                d[end] = value
                d[i] = null
            }
            end++
        }
    }
    b = false
    e = end
}
