package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The backdrop under the compatibility text: the accent colour fading in towards the bottom of
 * the sheet. The caller sizes and places it.
 */
@Composable
fun CompatibilityBackground(modifier: Modifier = Modifier) {
    val accent = AppTheme.colors.accent.primary
    Box(
        modifier = modifier.background(
            Brush.verticalGradient(listOf(Color.Transparent, accent.copy(alpha = 0.2f)))
        )
    )
}
