/*
 * Emits a childless layout whose measurement is left to the modifier and EmptyMeasurePolicy.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun Spacer(modifier: Modifier) {
    Layout(
        modifier = modifier,
        measurePolicy = EmptyMeasurePolicy
    )
}
