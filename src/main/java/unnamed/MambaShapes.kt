/*
 * Shared set of Compose shapes built from CornerRadii values, plus one smooth-cornered stroke
 * shape.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

internal object MambaShapes {
    val shapeSmall: Shape = RoundedCornerShape(CornerRadii.small)
    val shapeMedium: Shape = RoundedCornerShape(CornerRadii.medium)
    val shapeLarge: Shape = RoundedCornerShape(CornerRadii.large)
    val shapeXLarge: Shape = RoundedCornerShape(CornerRadii.extraLarge)
    val shapeFull: Shape = RoundedCornerShape(CornerRadii.full)
    /**
     * Unlike the other shapes, this radius is a fixed 24 dp instead of a CornerRadii value.
     */
    val shapeCircle: Shape = RoundedCornerShape(24.dp)
    /**
     * Rounds only the two top corners with the full radius; shapeBottom mirrors this for the two
     * bottom corners.
     */
    val shapeTop: Shape = RoundedCornerShape(
        topStart = CornerRadii.full,
        topEnd = CornerRadii.full,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )
    val shapeBottom: Shape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = CornerRadii.full,
        bottomStart = CornerRadii.full
    )
    val shapePill: Shape = RoundedCornerShape(CornerRadii.pill)
    /**
     * Has the same corners as shapeTop, with the bottom arguments written in the other order.
     */
    val shapeBottomSheet: Shape = RoundedCornerShape(
        topStart = CornerRadii.full,
        topEnd = CornerRadii.full,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    val shapeRound: Shape = RoundedCornerShape(CornerRadii.round)
    val stroke: SmoothRoundedCornerShape = SmoothRoundedCornerShape(size = 20.dp)
}
