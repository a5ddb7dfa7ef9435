/*
 * Measures how far a point lies from rectangles and orders two rectangles by that distance.
 */
package unnamed

import androidx.compose.foundation.text.selection.containsInclusive
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

// Distance to the nearest corner of the rect, or 0 when the offset lies inside it
internal fun Offset.distanceToRect(rect: Rect): Float {
    // A point inside the rect or on its edge gives 0; otherwise the smallest corner distance is
    // kept, e.g. from (0,0) to a rect spanning (3,4)-(6,8) gives 5.
    return when {
        rect.containsInclusive(this) -> 0f
        else -> listOf(
            (rect.topLeft - this).getDistance(),
            (rect.topRight - this).getDistance(),
            (rect.bottomLeft - this).getDistance(),
            (rect.bottomRight - this).getDistance()
        ).fold(Float.MAX_VALUE) { minDistance, distance ->
            if (distance < minDistance) distance else minDistance
        }
    }
}

internal fun Offset.compareDistance(rect1: Rect, rect2: Rect): Int {
    val distance1 = this.distanceToRect(rect1)
    val distance2 = this.distanceToRect(rect2)

    // Returns -1 when rect1 is nearer, 1 when rect2 is nearer and 0 on a tie, as a comparator
    // expects.
    return when {
        distance1 == distance2 -> 0
        distance1 < distance2 -> -1
        else -> 1
    }
}
