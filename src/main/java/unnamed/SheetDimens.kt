package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of a bottom sheet's content, as the app's sheets lay it out: a 32dp gap above the
 * content, 24dp at the sides (and below the last button).
 */
object SheetDimens {
    val topSpacing: Dp = 32.dp
    val contentPadding: Dp = 24.dp
}
