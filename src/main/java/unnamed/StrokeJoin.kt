package unnamed

/**
 * Define the type of joint to use when stroking geometry.
 *
 * @property Miter The segments are joined with a miter or sharp join
 * that extends to the edge of the stroke.
 * @property Round The segments are joined with rounded corners.
 * @property Bevel The segments are joined with a flattened corner.
 */
@kotlin.jvm.JvmInline
value class StrokeJoin internal constructor(private val value: Int) {
    /**
     * The wrapped Int is 0, 1 or 2 for the three constants. The internal constructor keeps other
     * modules from creating other values.
     */
    companion object {
        /**
         * The corners on the segments are sharp, extending to the outer edge.
         */
        val Miter: StrokeJoin = StrokeJoin(0)

        /**
         * The corners on the segments are rounded.
         */
        val Round: StrokeJoin = StrokeJoin(1)

        /**
         * The corners on the segments are flattened.
         */
        val Bevel: StrokeJoin = StrokeJoin(2)
    }

    /**
     * Returns a human readable string representation of this [StrokeJoin].
     */
    override fun toString() = when (this) {
        // Matching compares the wrapped Int. Any value other than 0, 1 or 2 prints "Unknown".
        Miter -> "Miter"
        Round -> "Round"
        Bevel -> "Bevel"
        else -> "Unknown"
    }
}
