package unnamed

/**
 * A sealed class, so a when over Orientation can cover both cases without an else.
 */
sealed class Orientation {
    data object Horizontal : Orientation()
    data object Vertical : Orientation()
}

/** The name the banners' callers import the orientation under (this file's name). */
typealias Orientation3 = Orientation
