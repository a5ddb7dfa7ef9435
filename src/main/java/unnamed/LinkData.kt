/*
 * Immutable value that pairs a text with a tag; equality compares both.
 */
package unnamed

data class LinkData(
    val text: String,
    val tag: String
)
