package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Whether an [ExpandableBox]'s content is taller than its collapsed height ([hasOverflow], set by
 * the box when it measures) and whether the user opened it in full ([isExpanded]).
 */
class ExpandableState {
    var hasOverflow: Boolean by mutableStateOf(false)
        internal set

    var isExpanded: Boolean by mutableStateOf(false)
}

/**
 * Shows its content at most [collapsedHeight] tall, cut at the bottom, until [state] is expanded;
 * expanded, the content takes its full height.
 */
@Composable
fun ExpandableBox(
    collapsedHeight: Dp,
    state: ExpandableState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val collapsedPx = with(LocalDensity.current) { collapsedHeight.roundToPx() }
    Box(
        modifier = modifier
            .clipToBounds()
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints.copy(maxHeight = Int.MAX_VALUE))
                state.hasOverflow = placeable.height > collapsedPx
                val height = if (state.isExpanded) placeable.height else minOf(placeable.height, collapsedPx)
                layout(placeable.width, height) {
                    placeable.placeRelative(0, 0)
                }
            }
    ) {
        content()
    }
}
