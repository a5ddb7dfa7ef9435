/*
 * An immutable value for one back-gesture sample: the edge, progress, touch position and frame
 * time. equals, hashCode and toString all use the same five properties, so events with equal
 * fields behave as interchangeable keys.
 */
package unnamed

/**
 * A swipe-to-back gesture event.
 */
internal class NavigationEvent(
    internal val swipeEdge: Int = EDGE_LEFT,
    internal val progress: Float = 0f,
    internal val touchX: Float = 0f,
    internal val touchY: Float = 0f,
    internal val frameTimeMillis: Long = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as NavigationEvent
        if (touchX != other.touchX) return false
        if (touchY != other.touchY) return false
        if (progress != other.progress) return false
        if (swipeEdge != other.swipeEdge) return false
        if (frameTimeMillis != other.frameTimeMillis) return false

        return true
    }

    /**
     * Combines the same five fields as equals using the 31 multiplier, so equal events always hash
     * alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = touchX.hashCode()
        result = 31 * result + touchY.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + swipeEdge.hashCode()
        result = 31 * result + frameTimeMillis.hashCode()
        return result
    }

    override fun toString(): String {
        // Fields appear in the order touch, progress, edge, time, not in constructor order.
        return "NavigationEvent(" +
                "touchX=$touchX, " +
                "touchY=$touchY, " +
                "progress=$progress, " +
                "swipeEdge=$swipeEdge, " +
                "frameTimeMillis=$frameTimeMillis)"
    }

    companion object {

        /**
         * Default for swipeEdge when no edge is passed to the constructor.
         */
        const val EDGE_LEFT = 2
    }
}
