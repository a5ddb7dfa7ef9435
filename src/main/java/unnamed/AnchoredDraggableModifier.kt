/*
 * Adds anchored dragging to a Modifier by chaining an AnchorsModifierElement that carries the drag
 * state, the orientation and the anchor-computing lambda.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import kotlin.Pair

fun <T> Modifier.anchoredDraggable(
    state: AnchoredDraggableState<T>,
    orientation: Orientation,
    anchors: (Size, Constraints) -> Pair<Anchors<T>, T>,
): Modifier {
    return this.then(AnchorsModifierElement(state, anchors, orientation))
}
