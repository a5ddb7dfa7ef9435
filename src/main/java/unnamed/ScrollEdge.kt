/*
 * Declares a 30 dp edge size and a modifier that appends ExpandedBoundsShape when the orientation
 * is vertical and RectangleOutlineFactory otherwise.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val EdgeSize = 30.dp

internal fun Modifier.applyEdgePadding(orientation: Orientation) =
    then(
        if (orientation == Orientation.Vertical) {
            Modifier.applyShape(ExpandedBoundsShape)
        } else {
            Modifier.applyShape(RectangleOutlineFactory)
        }
    )
