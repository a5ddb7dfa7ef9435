package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Draws a [color] shadow of blur [radius] under [shape], centred on it (no offset).
 */
fun Modifier.coloredShadow(radius: Dp, color: Color, shape: Shape): Modifier =
    dropShadow(shape, Shadow(radius = radius, color = color, offset = DpOffset(0.dp, 0.dp)))
