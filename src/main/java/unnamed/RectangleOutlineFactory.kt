/*
 * Builds a rectangular outline that spans the full width and extends above and below by
 * protectedEdgeSize, converted to pixels with the given density.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.p
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

object RectangleOutlineFactory : Shape {
    override fun createOutline(size: Fragment3, layoutDirection: LayoutDirection, density: Density): p {
        val protechedEdgeInPx = with(density) { protectedEdgeSize.toPx() }
        // For example, size 100x50 with a 4px edge gives left 0, top -4, right 100, bottom 54.
        return p.b(
            Rect2(
                left = 0f,
                top = -protechedEdgeInPx,
                right = size.width,
                bottom = size.height + protechedEdgeInPx
            )
        )
    }
}
