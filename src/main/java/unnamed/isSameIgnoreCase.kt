package unnamed

/**
 * True when both strings are equal ignoring case (two nulls are equal).
 */
fun String?.isSameIgnoreCase(other: String?): Boolean = equals(other, ignoreCase = true)

/**
 * The same test for two strings, as `EndpointChangeInteractor` calls it.
 */
@JvmName("isSameIgnoreCasePair")
fun isSameIgnoreCase(first: String?, second: String?): Boolean = first.isSameIgnoreCase(second)
