/*
 * Compose Shape whose outline comes from a ShapeDrawer built around drawThird; createOutline
 * passes size, layout direction and density straight through.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class OutlineProvider : Shape {
	
	/**
	 * Built once per instance and reused for every outline request.
	 */
	private val drawer = ShapeDrawer {
		drawThird(it)
	}
	
	override fun createOutline(
		size: Size,
		layoutDirection: LayoutDirection,
		density: Density
	): Outline {
		return drawer.createOutline(
			size = size,
			layoutDirection = layoutDirection,
			density = density
		)
	}
}
