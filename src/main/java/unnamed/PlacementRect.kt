package unnamed

/**
 * Holds integer left, width and height; it stores no top value.
 */
internal class PlacementRect(
    val left: Int,
    val width: Int,
    val height: Int
)
