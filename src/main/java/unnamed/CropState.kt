/*
 * Immutable crop snapshot of scale and two offsets, compared by value.
 */
package unnamed

internal data class CropState(
    val scale: Float,
    val offsetX: Float,
    val offsetY: Float,
)
