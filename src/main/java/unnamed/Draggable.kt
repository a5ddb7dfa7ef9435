package unnamed

/**
 * Implementations move to newOffset; velocity is 0 when not supplied.
 */
interface Draggable {
    /**
     * Moves to the specified [newOffset].
     *
     * [lastKnownVelocity] - a parameter indicating the speed of movement.
     */
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0F)
}
