/*
 * Draws an animated shimmer behind the modified content. A diagonal linear gradient, placeholder
 * to translucent white to placeholder, has its start point swept along x, and the gradient is
 * painted as a rounded rectangle over the full size. The transition is remembered across
 * recompositions, and drawWithCache rebuilds the brush when the animated value it reads changes.
 */
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.shimmer(cornersRadius: Dp = 0.dp): Modifier {
    // The center stripe is white at 60% alpha, placed between two theme placeholder colors.
    val colorCenter = ColorPalette.white().copy(alpha = 0.6f)
    val gradientColors = listOf(
        AppTheme.colors.background.placeholder,
        colorCenter,
        AppTheme.colors.background.placeholder
    )

    // Both values serve as x limits of the sweep, which starts at -400 and ends at 1200, covering
    // 1600 px per cycle.
    val shimmerWidth = 400f
    val shimmerHeight = 1200f

    val transition = rememberInfiniteTransition("Shimmer")
    // infiniteRepeatable restarts by default, so each 1600 ms cycle jumps back to -400 instead of
    // reversing.
    val translateAnim by transition.animateFloat(
        initialValue = -shimmerWidth,
        targetValue = shimmerHeight,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1600,
                easing = shimmerEasing
            )
        ),
        label = "Translate"
    )

    return drawWithCache {
        // The gradient runs width/1.5 across and the full height down, so on a 300x100 box it goes
        // from (t,0) to (t+200,100).
        val gradient = Brush.linearGradient(
            colors = gradientColors,
            start = Offset(translateAnim, 0f),
            end = Offset(translateAnim + (size.width / 1.5f), size.height)
        )

        // Converted here because the cache scope supplies the density, and a new density triggers
        // a rebuild.
        val cornersRadiusPx = cornersRadius.toPx()

        onDrawBehind {
            drawRoundRect(
                brush = gradient,
                size = size,
                cornerRadius = CornerRadius(cornersRadiusPx, cornersRadiusPx)
            )
        }
    }
}

/** The sweep's easing: tween's own default curve. */
private val shimmerEasing: Easing = FastOutSlowInEasing
