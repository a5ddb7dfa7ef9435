/*
 * Builds a path from points in a 343 by 232 design space and maps each coordinate into the packed
 * size, with the width float in the high 32 bits and the height float in the low 32.
 */
package unnamed

import androidx.compose.ui.graphics.Path

internal class PathScaler(
    val size: Long,
    val scale: Float
) {
    /**
     * Collects every scaled segment, so read it after all moveTo, cubicTo and lineTo calls.
     */
    val path: Path = Path()

    fun moveTo(x: Float, y: Float) {
        path.moveTo(scaleX(x), scaleY(y))
    }

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        path.cubicTo(
            scaleX(x1),
            scaleY(y1),
            scaleX(x2),
            scaleY(y2),
            scaleX(x3),
            scaleY(y3)
        )
    }

    // Keeps a 36-unit margin at each edge at a fixed scale and stretches the middle to fit.
    fun scale(value: Float, designSize: Float, actualSize: Float): Float =
        when {
            value <= 36f -> value * scale
            value >= designSize - 36f -> actualSize - (designSize - value) * scale
            else -> {
                // The middle band maps linearly. For example, with scale 1 and width 686, x 100
                // gives 36 + 64 × 614 / 271, about 181.
                scale * 36f + (value - 36f) * (actualSize - scale * 72f) / (designSize - 72f)
            }
        }

    fun scaleX(x: Float): Float = scale(x, designSize = 343f, actualSize = Float.fromBits((size shr 32).toInt()))
    fun scaleY(y: Float): Float = scale(y, designSize = 232f, actualSize = Float.fromBits((size and 0xffffffffL).toInt()))

    fun lineTo(x: Float, y: Float) {
        path.lineTo(
            scaleX(x),
            scaleY(y),
        )
    }
}
