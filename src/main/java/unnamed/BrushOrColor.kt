/*
 * Models a paint that is a brush with alpha, a solid color, or nothing. The factories normalize
 * input: solid brushes become colors with the alpha applied, and unspecified colors become
 * Unspecified. merge then layers one value over another.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor

internal sealed interface BrushOrColor {

    /**
     * Merges [other] into this value: a brush style on either side wins over a color, and when both
     * are brush styles the alpha of [other] falls back to this one's.
     */
    fun merge(other: BrushOrColor): BrushOrColor {
        return if (other is BrushStyle && this is BrushStyle) {
            BrushStyle(other.value, other.alpha.takeOrElse { this.alpha })
        } else if (other is BrushStyle && this !is BrushStyle) {
            other
        } else if (other !is BrushStyle && this is BrushStyle) {
            this
        } else {
            // When neither side is a brush style, other wins unless it is Unspecified, in which
            // case this value is kept.
            other.ifUnspecified { this }
        }
    }

    fun ifUnspecified(other: () -> BrushOrColor): BrushOrColor {
        // Only the Unspecified object triggers the fallback; any color or brush style returns
        // itself.
        return if (this != Unspecified) this else other()
    }

    val alpha: Float

    val brush: Brush?

    val color: Color

    companion object {
        fun brushOf(brush: Brush?, alpha: Float): BrushOrColor {
            return if (brush == null) {
                Unspecified
            } else if (brush is SolidColor) {
                // A SolidColor is folded into a plain color with the alpha applied, so it never
                // becomes a BrushStyle.
                colorOf(color = brush.value.applyAlpha(alpha))
            } else if (brush is ShaderBrush) {
                BrushStyle(brush, alpha)
            } else {
                // Any Brush that is neither SolidColor nor ShaderBrush is rejected with
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
        }

        fun colorOf(color: Color): BrushOrColor {
            // Color.Unspecified maps to Unspecified, so merge and ifUnspecified treat it as
            // absent.
            return if (color != Color.Unspecified) {
                ColorStyle(color)
            } else {
                Unspecified
            }
        }
    }

    object Unspecified : BrushOrColor {
        /**
         * NaN marks that no alpha is set.
         */
        override val alpha: Float
            get() = Float.NaN

        override val brush: Brush?
            get() = null

        override val color: Color
            get() = Color.Unspecified
    }
}
