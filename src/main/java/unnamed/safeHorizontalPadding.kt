package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.max

/**
 * The side inset content keeps clear of (cutouts, side system bars), the wider of the two sides, so
 * content padded by it on both sides stays symmetric.
 */
@Composable
fun safeHorizontalPadding(): Dp {
    val insets = WindowInsets.safeDrawing.asPaddingValues()
    val direction = LocalLayoutDirection.current
    return max(insets.calculateStartPadding(direction), insets.calculateEndPadding(direction))
}
