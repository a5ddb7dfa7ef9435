/*
 * Single-method functional interface turning density and layout constraints into a MeasureResult.
 */
package unnamed

internal fun interface ConstraintsMeasurer {

    fun measure(
        density: Density,
        constraints: Constraints
    ): MeasureResult
}
