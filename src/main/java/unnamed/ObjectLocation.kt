package unnamed

/**
 * Holds a group number and a data offset that may be null.
 */
data class ObjectLocation(
    val group: Int,
    val dataOffset: Int?
)
