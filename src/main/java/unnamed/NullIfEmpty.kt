/*
 * Maps both null and "" to null; any other string is returned as is.
 */
package unnamed

internal fun String?.nullIfEmpty(): String? = takeUnless { it.isNullOrEmpty() }
