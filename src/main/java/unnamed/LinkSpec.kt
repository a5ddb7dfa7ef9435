package unnamed

/**
 * A link inside a formatted text (see `withLinks` in v2/view/ViewExtensions): the text that fills
 * the pattern's next `%s` and becomes clickable, and whether it is drawn underlined.
 */
data class LinkSpec(
    val text: String,
    val underlined: Boolean = true,
)
