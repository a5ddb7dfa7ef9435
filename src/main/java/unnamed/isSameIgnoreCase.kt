package unnamed

/**
 * True when both strings are equal ignoring case (two nulls are equal).
 */
fun String?.isSameIgnoreCase(other: String?): Boolean = equals(other, ignoreCase = true)
