package unnamed

import androidx.compose.ui.unit.dp

internal object Dimens {
    val smallPadding = 4.dp
    val hairline = 1.6.dp
    val mediumPadding = 15.dp
    val iconSize = 40.dp
    val startPadding = 4.dp
    val endPadding = 4.dp
    /**
     * 48.dp matches the Material minimum touch target size.
     */
    val minTouchSize = 48.dp
}
