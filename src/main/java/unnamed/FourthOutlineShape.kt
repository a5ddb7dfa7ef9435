package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The fourth of the five outlines in SHAPES; its path comes from drawFourth.
 */
class FourthOutlineShape : Shape {

	/**
	 * Built once per instance and reused by every createOutline call.
	 */
	private val drawer = ShapeDrawer {
		drawFourth(it)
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
