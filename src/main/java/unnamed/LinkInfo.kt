/*
 * Holds a link's text and whether it is underlined, which defaults to false.
 */
package unnamed

data class LinkInfo(
    val text: String,
    val isUnderline: Boolean = false
)
