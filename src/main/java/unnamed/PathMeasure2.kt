/*
 * Declares measuring a path's length and copying the segment between two distances into another
 * path.
 */
package unnamed

import androidx.compose.ui.graphics.Path

interface PathMeasure2 {
    val length: Float
    fun setPath(path: Path?, forceClosed: Boolean)
    fun extractPath(startDistance: Float, stopDistance: Float, destination: Path, startWithMoveTo: Boolean): Boolean
}
