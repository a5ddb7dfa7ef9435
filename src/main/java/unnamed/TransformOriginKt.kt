package unnamed

import androidx.compose.ui.graphics.TransformOrigin

/**
 * Create a [TransformOrigin] with the x and y coordinates specified in
 * fraction units of the size of the element being transformed.
 *
 * @param pivotFractionX The position on the x axis for the transform origin.
 * @param pivotFractionY The position on the y axis for the transform origin.
 */
fun TransformOrigin(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin {
    // x goes in the high 32 bits and y in the low 32; the mask stops a negative y's sign extension
    // overwriting x. Example: (0.5f, 0.5f) gives 0x3F0000003F000000.
    return TransformOrigin(
        (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)
    )
}
