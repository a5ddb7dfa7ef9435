package unnamed

/**
 * A plain holder without equals, so instances compare by identity.
 */
internal class GroupInfo(
    val key: Int,
    val objectKey: Any?,
    val location: Int,
    val nodes: Int,
    val index: Int
)
