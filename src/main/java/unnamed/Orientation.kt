/*
 * A closed set of two orientations, so when expressions over it can be exhaustive.
 */
package unnamed

sealed class Orientation {
    data object Horizontal : Orientation()
    data object Vertical : Orientation()
}
