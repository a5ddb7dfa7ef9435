package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A shape whose outline [draw] traces on a [PathScaler]: the path's design units (a 343 x 232 card)
 * are stretched to the given size, the 36-unit edges kept at the density's scale.
 */
internal class ShapeDrawer(private val draw: (PathScaler) -> Unit) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // PathScaler takes the size packed as Compose packs it: width bits high, height bits low.
        val packedSize = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
        val scaler = PathScaler(packedSize, density.density)
        draw(scaler)
        return Outline.Generic(scaler.path)
    }
}
