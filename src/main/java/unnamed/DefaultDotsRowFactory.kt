/*
 * Draws a page indicator as a horizontal row of count dots, spaced dotSize apart and centred
 * vertically. The dot whose index equals the rounded position uses the selected graphic, and every
 * other dot uses the plain one.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

/** A row of [dot]s, [dotSize] apart, the one nearest the position drawn as [selectedDot]. */
class DefaultDotsRowFactory(
    private val dot: DotGraphic,
    private val selectedDot: DotGraphic
) : DotsRowFactory {

    @Composable
    override fun DotsRow(position: () -> Float, modifier: Modifier, count: Int, dotSize: Dp) {
        // roundToInt rounds ties up, so a position of 1.5 selects dot 2 and 1.4 selects dot 1; a
        // rounded position outside 0 until count matches no index, and then no dot is drawn as
        // selected.
        val selected = position().roundToInt()
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(dotSize),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(count) { index ->
                val graphic = if (index == selected) selectedDot else dot
                var dotModifier = Modifier.size(graphic.size).background(graphic.color, graphic.shape)
                // A graphic whose borderWidth is null gets no border; otherwise the border follows
                // the same shape as the background.
                graphic.borderWidth?.let { dotModifier = dotModifier.border(it, graphic.borderColor, graphic.shape) }
                Box(dotModifier)
            }
        }
    }
}
