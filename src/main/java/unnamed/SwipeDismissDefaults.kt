/*
 * Supplies a swipe-to-dismiss positional threshold of a fixed 56.dp in pixels. The total swipe
 * distance is ignored.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object SwipeDismissDefaults{

    private fun positionalThresholdPx(currentDensity: Density, totalDistance: Float): Float {
        return with(currentDensity) { 56.dp.toPx() }
    }

    /**
     * Возвращает позиционный порог смахивания: 56.dp в пикселях, независимо от общей длины.
     */
    @Composable
    fun getPositionalThreshold(): (totalDistance: Float) -> Float {
        val density = LocalDensity.current
        // The lambda is kept until density changes. At density 2 it returns 112 px for any
        // distance.
        return remember(density) { { positionalThresholdPx(density, it) } }
    }
}
