package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * Layout composable with a [content] and custom [modifier].
 * Every child of [content] is measured with the incoming constraints and placed at (0, 0);
 * the layout takes the largest child
 * [androidx.compose.ui.layout.Placeable.width] and
 * [androidx.compose.ui.layout.Placeable.height].
 */

@Suppress("unused")
@Composable
internal fun SimpleLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Children overlap because SimpleLayoutMeasurePolicy places them all at the origin.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = SimpleLayoutMeasurePolicy
    )
}
