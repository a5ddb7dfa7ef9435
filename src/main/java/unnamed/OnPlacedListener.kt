/*
 * A fun interface, so a lambda can serve as this modifier element taking layout coordinates.
 */
package unnamed

import androidx.compose.ui.Modifier

fun interface OnPlacedListener : Modifier.Element {
    fun onPlaced(coordinates: LayoutCoordinates)
}
