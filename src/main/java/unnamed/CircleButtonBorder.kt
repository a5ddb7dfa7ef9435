package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The round button's border ring: a circle of the border colour behind the button, [width] wider
 * on each side.
 */
object CircleButtonBorder {
    val shape: Shape = CircleShape
    val width: Dp = 2.dp
}
