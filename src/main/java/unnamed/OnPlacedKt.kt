/*
 * Appends an OnPlacedElement carrying the given callback to the end of this modifier chain.
 */
package unnamed

import androidx.compose.ui.Modifier

fun Modifier.onPlaced(
    onPlaced: (LayoutCoordinates) -> Unit
) = this.then(OnPlacedElement(onPlaced))
