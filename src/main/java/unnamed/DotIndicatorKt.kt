/*
 * Draws a dot as a Box filled with the dot's colour and shape at the dot's size. A border in
 * dot.borderColor is added only when borderWidth is non-null; otherwise the modifier passes
 * through unchanged.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun Dot(dot: DotGraphic, modifier: Modifier) {
    Box(
        modifier = modifier
            .background(dot.color, dot.shape)
            .size(dot.size)
            .let { modifier ->
                dot.borderWidth?.let { borderWidth ->
                    modifier.border(borderWidth, dot.borderColor, dot.shape)
                } ?: modifier
            }
    )
}
