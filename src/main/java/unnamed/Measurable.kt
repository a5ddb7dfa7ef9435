/*
 * Declares something that, measured under Constraints, yields a Compose Placeable.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

interface Measurable : Measured {
    fun measure(constraints: Constraints): Placeable
}
