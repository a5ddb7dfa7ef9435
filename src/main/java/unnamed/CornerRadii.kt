package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The corner radii of the Compose screens' shapes ([MambaShapes]), smallest to roundest. The tree
 * holds no table of them: the values are the radii its screens round their corners with (4 to 32 dp;
 * 100 dp for fully rounded pills, which the shape clamps to half the shorter side).
 */
internal object CornerRadii {
    val small: Dp = 8.dp
    val medium: Dp = 12.dp
    val large: Dp = 16.dp
    val extraLarge: Dp = 24.dp
    val full: Dp = 32.dp
    val pill: Dp = 100.dp
    val round: Dp = 100.dp
}
