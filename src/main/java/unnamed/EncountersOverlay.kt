package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.zIndex
import kotlin.math.abs
import kotlin.math.hypot

/*
 * Overlays of the encounters card stack (the outward path drawn in the background colour and the
 * like animation). The tree gives no other form: the z index is the one the like animation's
 * overlay already takes (4f, above the toolbar's 3f), the path is a circle grown from the centre.
 */

private const val OVERLAY_Z_INDEX = 4f

/** Lays the element over the card stack. */
fun Modifier.overlay(): Modifier = zIndex(OVERLAY_Z_INDEX)

/**
 * The area the outward animation covers at [offset] (0 at rest, 1 when the whole [size] is covered):
 * a circle from the centre whose radius grows with the offset. With [inverse] the path is the
 * area outside that circle instead.
 */
fun createOutwardPath(size: Size, offset: Float, inverse: Boolean): Path {
    val center = Offset(size.width / 2f, size.height / 2f)
    val radius = hypot(size.width, size.height) / 2f * abs(offset).coerceAtMost(1f)
    return Path().apply {
        addOval(Rect(center, radius))
        if (inverse) {
            addRect(Rect(Offset.Zero, size))
            fillType = PathFillType.EvenOdd
        }
    }
}
