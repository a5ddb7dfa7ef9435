package unnamed

/**
 * Utility object for calculating fling motion parameters from a
 * precomputed spline table.
 */
public object FlingCalculator {

    private const val SPLINE_SEGMENT_COUNT = 100

    /**
     * 101 entries, one per segment boundary, so index + 1 stays valid while index < 100.
     */
    private val SPLINE_POSITIONS = FloatArray(SPLINE_SEGMENT_COUNT + 1)

    private val SPLINE_VELOCITIES = FloatArray(SPLINE_SEGMENT_COUNT + 1)

    init {
        // The tables are filled once, when the object is initialized, before any getFlingResult
        // call.
        SplineTableFiller.fill(SPLINE_POSITIONS, SPLINE_VELOCITIES, SPLINE_SEGMENT_COUNT)
    }

    /**
     * Computes the natural logarithm of the scaled fling velocity divided by
     * the friction.
     *
     * @param velocity The initial fling velocity.
     * @param friction The friction coefficient affecting the deceleration.
     * @return The natural logarithm of `|velocity| * 0.35 / friction`.
     */
    @Suppress("MagicNumber")
    public fun logDecayRatio(velocity: Float, friction: Float): Double {
        // abs makes the direction irrelevant. Zero velocity gives log(0) = -Infinity; zero
        // friction gives +Infinity, or NaN when both are zero.
        val scaledVelocity = Math.abs(velocity) * 0.35f
        return Math.log(scaledVelocity.toDouble() / friction)
    }

    /**
     * Computes the position and velocity at a given point in the fling animation.
     *
     * This function interpolates linearly in the precomputed spline table;
     * 0 is the start of the fling and 1 is the end.
     *
     * @param splineDurationRatio The time, as a fraction of the overall
     * animation duration; clamped to 0..1.
     * @return A [FlingResult] containing the interpolated values.
     */
    public fun getFlingResult(
        splineDurationRatio: Float
    ): FlingResult {
        // These defaults are the end-of-fling values, returned when the ratio is 1.
        var velocityCoefficient = 0.0f
        var distanceCoefficient = 1.0f

        val clampedRatio = splineDurationRatio.coerceIn(0.0f, 1.0f)
        // Example: a ratio of 0.257 gives index 25. A ratio of 1 gives index 100, which skips the
        // branch and returns (1, 0).
        val index = (SPLINE_SEGMENT_COUNT * clampedRatio).toInt()

        if (index < SPLINE_SEGMENT_COUNT) {
            val tStart = index.toFloat() / SPLINE_SEGMENT_COUNT
            val tEnd = (index + 1).toFloat() / SPLINE_SEGMENT_COUNT

            val distanceStart = SPLINE_POSITIONS[index]
            val distanceEnd = SPLINE_POSITIONS[index + 1]

            // Slope across one segment of width 0.01, for example (P[26] - P[25]) / 0.01.
            val segmentVelocity = (distanceEnd - distanceStart) / (tEnd - tStart)
            velocityCoefficient = segmentVelocity.also {
                // Linear interpolation inside the segment, for example P[25] + (0.257 - 0.25) *
                // slope.
                distanceCoefficient = distanceStart + (clampedRatio - tStart) * it
            }
        }

        return FlingResult(distanceCoefficient, velocityCoefficient)
    }

    /**
     * A result object holding the fling distance and velocity coefficients.
     */
    public data class FlingResult(
        /**
         * The distance coefficient, representing the progress of the fling
         * animation from 0 (start) to 1 (end).
         */
        val distanceCoefficient: Float,

        /**
         * The slope of the distance coefficient over time at this point.
         */
        val velocityCoefficient: Float
    )
}
