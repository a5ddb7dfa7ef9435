/*
 * Chains an OnGloballyPositionedElement carrying the callback onto this modifier.
 */
package unnamed

import androidx.compose.ui.Modifier

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier {
    return this.then(OnGloballyPositionedElement(onGloballyPositioned))
}
