package unnamed

/**
 * A photo's thumbnail URLs: huge is always there, xHuge may be missing.
 */
data class ThumbnailItem(
    val huge: String,
    val xHuge: String?,
)
