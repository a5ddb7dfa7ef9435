/*
 * Adapts android.graphics.PathMeasure to the PathMeasure2 contract. It accepts only AndroidPath,
 * so that the wrapped platform path can be handed to the Android measure.
 */
package unnamed

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

internal class PlatformPathMeasure(internal val pathMeasure: PathMeasure) : PathMeasure2 {

    override fun extractPath(startDistance: Float, stopDistance: Float, destination: Path, startWithMoveTo: Boolean): Boolean {
        return if (destination is AndroidPath) {
            pathMeasure.getSegment(startDistance, stopDistance, destination.internalPath, startWithMoveTo)
        } else {
            // If fail returns, the extraction reports false and the destination is untouched.
            Assertions2.fail("Unable to obtain android.graphics.Path")
            false
        }
    }

    override fun setPath(path: Path?, forceClosed: Boolean) {
        pathMeasure.setPath(
            if (path != null) {
                if (path is AndroidPath) {
                    path.internalPath
                } else {
                    Assertions2.fail("Unable to obtain android.graphics.Path")
                    // Returning here skips setPath, so the previously set path stays in place. A
                    // null path is still passed through.
                    return
                }
            } else {
                null
            },
            forceClosed
        )
    }

    /**
     * Gives the length of the path most recently set on the Android measure.
     */
    override val length: Float
        get() = pathMeasure.length
}
