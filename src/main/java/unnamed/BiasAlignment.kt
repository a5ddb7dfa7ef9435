package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * An [Alignment] implementation which uses fractional values to interpolate the vertical and
 * horizontal alignment.
 *
 * A [BiasAlignment] represents an alignment that positions the content within the available space
 * where 0.0 bias will center the content, while -1.0 will position it to the beginning edge, and
 * 1.0 will position it to the end edge.
 *
 * @see HorizontalBias
 * @see VerticalBias
 */
class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        // Convert to Px first and only round at the end, to avoid rounding twice while calculating
        // the new positions
        val centerX = (space.width - size.width).toFloat() / 2f
        val centerY = (space.height - size.height).toFloat() / 2f

        // for RTL, change the horizontalBias sign
        val bias = if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -horizontalBias
        // Example: space 100 and size 40 give centerX 30, so bias -1 gives 0, 0 gives 30 and 1
        // gives 60. If size exceeds space, centerX is negative and the content overflows.
        val x = centerX * (1 + bias)
        val y = centerY * (1 + verticalBias)
        // Math.round rounds halves up, so 30.5 becomes 31.
        return IntOffset(Math.round(x), Math.round(y))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? BiasAlignment ?: return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return horizontalBias.compareTo(otherModifier.horizontalBias) == 0 &&
                verticalBias.compareTo(otherModifier.verticalBias) == 0
    }

    override fun hashCode(): Int {
        var result = horizontalBias.hashCode()
        result = 31 * result + verticalBias.hashCode()
        return result
    }

    override fun toString(): String =
        "BiasAlignment(horizontalBias=$horizontalBias, verticalBias=$verticalBias)"

    /**
     * An [Alignment.Horizontal] implementation which uses a fractional value to interpolate the
     * horizontal alignment.
     *
     * @see [BiasAlignment]
     * @see VerticalBias
     */
    class HorizontalBias(val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
            // for RTL, change the horizontalBias sign
            val b = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
            // This is the same interpolation as BiasAlignment.align, on one axis. For example,
            // space 50 and size 10 with bias 0.5 give 20 * 1.5 = 30.
            return Math.round((space - size) / 2f * (1 + b))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            val otherModifier = other as? HorizontalBias ?: return false
            return bias.compareTo(otherModifier.bias) == 0
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        override fun toString(): String {
            return "Horizontal(bias=$bias)"
        }
    }

    /**
     * An [Alignment.Vertical] implementation which uses a fractional value to interpolate the
     * vertical alignment.
     *
     * @see [BiasAlignment]
     * @see HorizontalBias
     */
    class VerticalBias(val bias: Float) : Alignment.Vertical {
        override fun align(size: Int, space: Int): Int {
            // Vertical alignment takes no layout direction, so its bias is never flipped.
            return Math.round((space - size) / 2f * (1 + bias))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            val otherModifier = other as? VerticalBias ?: return false
            return bias.compareTo(otherModifier.bias) == 0
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        override fun toString(): String {
            return "Vertical(bias=$bias)"
        }
    }
}
