/*
 * Declares Modifier extensions for a column scope: weighting with optional fill, and horizontal
 * alignment.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface ColumnScope {

    fun Modifier.weight(
        weight: Float,
        fill: Boolean = true
    ): Modifier
    
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier
}
