package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/**
 * Two dimensional velocity tracker, backed by a [VelocityTracker1D] for each dimension of
 * a two dimensional velocity vector.
 */
class VelocityTracker2D {
    /**
     * Adds a position update into the tracker.
     *
     * @param timeMillis The time of this event
     * @param delta The packed relative offset of the pointer
     */
    fun addPosition(timeMillis: Long, delta: Long) {
        // delta carries x in its high 32 bits and y in its low 32; both trackers get the same
        // timestamp.
        xTracker.a(timeMillis, Float.fromBits((delta shr 32).toInt()))
        yTracker.a(timeMillis, Float.fromBits((delta and 0xFFFFFFFFL).toInt()))
    }

    /**
     * Computes and returns the estimated velocity of the tracked position.
     *
     * @return The estimated x and y velocity packed into a single value
     */
    fun calculateVelocity(): Long {
        // The two axes are computed independently and packed with x passed first.
        return packFloats(
            xTracker.d(Float.MAX_VALUE),
            yTracker.d(Float.MAX_VALUE)
        )
    }

    val xTracker = VelocityTracker1D(true)
    val yTracker = VelocityTracker1D(true)

    companion object {
        val trackerVersion = VelocityTracker1D.i
    }
}
