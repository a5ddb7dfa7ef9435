package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The crop screen's sizes: the expand/reduce button in the bottom end corner and the dashed,
 * rounded frame around the crop area (the dimmed overlay cuts out the same rounded rectangle).
 */
object CropDimens {
    val buttonEndPadding: Dp = 8.dp
    val buttonBottomPadding: Dp = 8.dp
    val buttonSize: Dp = 48.dp

    val cornerRadius: Dp = 16.dp
    val strokeWidth: Dp = 1.dp
    val dashLength: Dp = 8.dp
    val dashGap: Dp = 4.dp
}
