package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope

/**
 * Chains a [MeasureElement] that lays out with the given [measure] lambda.
 */
fun Modifier.layoutModifier(
    measure: MeasureScope.(Measurable, Constraints) -> MeasureResult
): Modifier = this then MeasureElement(measure)
