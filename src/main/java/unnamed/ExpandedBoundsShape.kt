/*
 * Gives a rectangular outline that reaches edgeSize beyond both horizontal sides and keeps the
 * vertical bounds, whatever the layout direction.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal object ExpandedBoundsShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // edgeSize is converted to pixels with the density. For example, a width of 100px and an
        // edge of 8px give left -8 and right 108.
        val additionalWidth = with(density) { edgeSize.toPx() }
        return Outline.Rectangle(
            Rect(
                left = -additionalWidth,
                top = 0.0f,
                right = size.width + additionalWidth,
                bottom = size.height,
            )
        )
    }
}
