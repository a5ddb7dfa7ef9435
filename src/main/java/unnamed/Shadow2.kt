package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shadow described by its radius, spread, offset, alpha and blend mode, drawn either with a
 * solid color or with a brush.
 */
class Shadow2 {

    /**
     * All other constructors end here, so the SolidColor folding and alpha clamping below hold for
     * every Shadow2.
     */
    constructor(
        radius: Dp,
        spread: Dp,
        offset: Offset,
        color: Color,
        brush: Brush?,
        alpha: Float,
        blendMode: BlendMode,
    ) {
        this.radius = radius
        this.spread = spread
        this.offset = offset
        this.blendMode = blendMode
        // A solid color brush is kept as a plain color.
        if (brush is SolidColor) {
            this.color = brush.value
            this.brush = null
        } else {
            this.color = color
            this.brush = brush
        }
        // Out-of-range alpha is clamped, not rejected: 1.5f is stored as 1.0f and -0.2f as 0.0f.
        this.alpha = alpha.coerceIn(0.0f, 1.0f)
    }

    /**
     * Creates a [Shadow2] drawn with a solid [color] and no brush.
     *
     * @param color the color of the shadow
     * @param offset the offset of the shadow
     * @param spread the spread of the shadow
     * @param alpha the alpha of the shadow
     * @param blendMode the blend mode of the shadow
     */
    constructor(
        radius: Dp,
        color: Color = Color.Unspecified,
        spread: Dp = 0.dp,
        offset: Offset = Offset.Zero,
        alpha: Float = 1f,
        blendMode: BlendMode = BlendMode.SrcOver,
    ) : this(
        radius = radius,
        spread = spread,
        offset = offset,
        color = if (color.isSpecified) {
            color
        } else {
            Color.Unspecified
        },
        brush = null,
        alpha = alpha,
        blendMode = blendMode
    )

    val brush: Brush?
    val alpha: Float
    val color: Color
    val offset: Offset
    val radius: Dp
    val spread: Dp
    val blendMode: BlendMode

    /**
     * Creates a copy of this [Shadow2] with a zero offset.
     */
    fun withZeroOffset(): Shadow2 {
        // Goes back through the primary constructor, so brush and alpha are normalised again;
        // every field except offset is kept.
        return Shadow2(
            radius = radius,
            spread = spread,
            offset = Offset.Zero,
            color = color,
            brush = brush,
            alpha = alpha,
            blendMode = blendMode
        )
    }

    /**
     * Returns true if this Shadow2 is equal to [other].
     */
    override fun equals(other: Any?): Boolean {
        // Compares the same seven fields that hashCode combines; a field added to one must be
        // added to the other.
        if (this === other) return true
        if (other !is Shadow2) return false
        if (radius != other.radius) return false
        if (spread != other.spread) return false
        if (offset != other.offset) return false
        if (alpha != other.alpha) return false
        if (blendMode != other.blendMode) return false
        if (color != other.color) return false
        if (brush != other.brush) return false
        return true
    }

    /**
     * Returns hash code for this Shadow2.
     */
    override fun hashCode(): Int {
        // Folds the fields in with 31 in the same order that equals checks them; a null brush adds
        // 0.
        var result = radius.hashCode()
        result = 31 * result + spread.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns String representation of the object.
     */
    override fun toString(): String {
        return "Shadow(" +
                "radius=$radius, " +
                "spread=$spread, " +
                "offset=$offset, " +
                "alpha=$alpha, " +
                "blendMode=$blendMode, " +
                "color=$color, " +
                "brush=$brush" +
                ")"
    }
}
