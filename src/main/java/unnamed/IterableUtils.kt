/*
 * Size helpers that read a size only from Collections, plus a flatten that concatenates nested
 * iterables in order into one ArrayList.
 */
package unnamed

public fun <T> Iterable<T>.sizeOrDefault(defaultSize: Int): Int {
    // Other iterables are not traversed; they get the default.
    return if (this is Collection<*>) this.size else defaultSize
}

public fun <T> Iterable<T>.sizeOrNull(): Int? {
    return if (this is Collection<*>) this.size else null
}

public fun <T> Iterable<Iterable<T>>.flatten(): List<T> {
    val result = ArrayList<T>()
    for (element in this) {
        result.addAll(element)
    }
    return result
}
