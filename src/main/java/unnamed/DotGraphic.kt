/*
 * Describes how a dot is drawn: its size, fill color, shape and optional border. By default it is
 * 6.dp, with an unspecified color and a circle shape. The composable factories take the fill from
 * the theme's primary colors: the background for a normal dot and the hover background for a
 * selected one. Equality, hashing and toString use all five properties, so instances compare by
 * value.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class DotGraphic internal constructor(
    val size: Dp = 6.dp,
    val color: Color = Color.Unspecified,
    val shape: Shape = CircleShape,
    val borderWidth: Dp? = null,
    val borderColor: Color = Color.Unspecified
) {
    /**
     * These factories are composable because they read AppTheme.colors. Both leave size, shape and
     * border at their defaults.
     */
    companion object {
        @Composable
        fun default(): DotGraphic = DotGraphic(
            color = AppTheme.colors.primary.background
        )

        @Composable
        fun defaultSelected(): DotGraphic = DotGraphic(
            color = AppTheme.colors.primary.backgroundHover
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DotGraphic) return false

        if (size != other.size) return false
        if (color != other.color) return false
        if (shape != other.shape) return false
        if (borderWidth != other.borderWidth) return false
        if (borderColor != other.borderColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + shape.hashCode()
        // A null borderWidth adds 0 to the hash, while equals still treats null as different from
        // any width.
        result = 31 * result + (borderWidth?.hashCode() ?: 0)
        result = 31 * result + borderColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "DotGraphic(size=$size, color=$color, shape=$shape, borderWidth=$borderWidth, borderColor=$borderColor)"
    }


}
