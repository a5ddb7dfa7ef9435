/*
 * Adds a layout direction to Density, plus a lookahead flag defaulting to false.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

internal interface LayoutDirectionDensity : Density {
    val isLookahead: Boolean
        get() = false

    val layoutDirection: LayoutDirection
}
