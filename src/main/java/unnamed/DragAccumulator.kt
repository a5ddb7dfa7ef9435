package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sign

class DragAccumulator(
    var orientation: Orientation? = null,
    var positionAccumulator: Offset = Offset.Zero
) {
    /**
     * With shouldCommit false the change is only previewed: the slop test sees it, but
     * positionAccumulator keeps its old value. Returns Offset.Unspecified while still under the
     * slop.
     */
    fun accumulateDrag(positionChange: Offset, touchSlop: Float, shouldCommit: Boolean = true): Offset {
        val updatedAccumulator = if (shouldCommit) {
            positionAccumulator = positionAccumulator + positionChange
            positionAccumulator
        } else {
            positionAccumulator + positionChange
        }
        // Once an orientation is set, only the main-axis component counts toward the slop. Before
        // that, the full distance counts, so (3, 4) measures 5.
        val absCoordinateToExceedTouchSlop = orientation?.let {
            abs(mainComponent(updatedAccumulator))
        } ?: updatedAccumulator.getDistance()
        val isOverSlop = absCoordinateToExceedTouchSlop >= touchSlop
        return if (isOverSlop) {
            DragAccumulator(orientation, updatedAccumulator).overSlopOffset(touchSlop)
        } else {
            Offset.Unspecified
        }
    }
    fun isWithinDirectionSlop(delta: Offset): Boolean {
        val accumulatedOffset = positionAccumulator.plus(delta)
        val absX = abs(accumulatedOffset.x)
        val absY = abs(accumulatedOffset.y)

        // Angle between the accumulated offset and the horizontal axis, in degrees
        val angle = atan2(absY, absX) * 180f / Math.PI
        // The 30 degree line splits the quadrant. For example, (10, 10) gives 45 degrees, which
        // passes for Vertical and fails for Horizontal. With no orientation the result is always
        // false.
        return when (orientation) {
            // Vertical scrolling movement
            Orientation.Vertical -> angle > 30.0
            // Horizontal scrolling movement
            Orientation.Horizontal -> angle < 30.0
            // No orientation committed yet
            null -> false
        }
    }
    /*
     * Part of the accumulated offset that lies beyond [touchSlop].
     */
    fun overSlopOffset(touchSlop: Float): Offset {
        // Example: accumulator (6, 8) with slop 5 becomes (6, 8) - (0.6, 0.8) * 5 = (3, 4).
        return if (orientation == null) {
            // No orientation yet: shorten the whole accumulated offset by the touch slop
            // along its own direction.
            positionAccumulator - positionAccumulator.div(positionAccumulator.getDistance()) * touchSlop
        } else {
            // orientation has already been committed (i.e. either vertical / horizontal) so we
            // subtract that over slop change from the corresponding axis.
            val newMainComponent = mainComponent(positionAccumulator) -
                    (mainComponent(positionAccumulator).sign * touchSlop)
            // Example for Horizontal: (-12, 3) with slop 8 gives main -12 + 8 = -4, so the result
            // is (-4, 3). The cross axis is kept whole.
            val newCrossComponent = crossComponent(positionAccumulator)

            if (orientation == Orientation.Horizontal) {
                Offset(newMainComponent, newCrossComponent)
            } else {
                Offset(newCrossComponent, newMainComponent)
            }
        }
    }

    /**
     * Any orientation other than Horizontal, including null, takes y as the main axis.
     */
    fun mainComponent(offset: Offset) =
        if (orientation == Orientation.Horizontal) offset.x else offset.y

    fun crossComponent(offset: Offset) =
        if (orientation == Orientation.Horizontal) offset.y else offset.x

    /**
     * Only the offset is reset; orientation keeps its value.
     */
    fun reset(initialPositionAccumulator: Offset = Offset.Zero) {
        positionAccumulator = initialPositionAccumulator
    }
}
