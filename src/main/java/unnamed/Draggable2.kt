package unnamed

/**
 * Omitting lastKnownVelocity passes 0.
 */
interface Draggable2 {
    /**
     * Drags to [newOffset] using [lastKnownVelocity].
     *
     * @param newOffset the offset to drag to.
     * @param lastKnownVelocity the last known velocity of the drag.
     */
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f)
}
