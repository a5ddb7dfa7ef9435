/*
 * Finds a column index by name. It tries the plain name first, then the name in backticks, then a
 * fallback that returns -1.
 */
package unnamed

public fun QueryStatement.findFieldIndex(name: String): Int {
    val index = columnIndexOf(name)
    if (index >= 0) {
        return index
    }
    // Retry with the name quoted in backticks
    val quotedIndex = columnIndexOf("`$name`")
    if (quotedIndex >= 0) {
        return quotedIndex
    }
    return findFieldIndexFallback(name)
}

public fun QueryStatement.findFieldIndexFallback(name: String): Int {
    return -1
}
