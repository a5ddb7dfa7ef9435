/*
 * Pads one-character strings with a leading zero, e.g. "5" to "05", and compares strings ignoring
 * case.
 */
package unnamed

internal fun String.addZeroToFront(): String {
    return if (length == 1) {
        "0$this"
    } else {
        this
    }
}

internal fun String.equalsIgnoringCase(other: String): Boolean {
    return equals(other, ignoreCase = true)
}
