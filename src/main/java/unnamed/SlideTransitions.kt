/*
 * Builds horizontal slide-in and slide-out Compose transitions, each a 1500 ms tween offset by the
 * full width.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

object SlideTransitions {

    /**
     * Each lambda maps the full width to an x offset: negative lies left of the bounds and
     * positive lies right. negateStart and negateEnd act the same, as do keepStart and keepEnd.
     */
    private val negateStart: (Int) -> Int = { width -> -width }
    private val negateEnd: (Int) -> Int = { width -> -width }
    private val keepStart: (Int) -> Int = { width -> width }
    private val keepEnd: (Int) -> Int = { width -> width }

    fun slideInFromEnd() =
        slideInHorizontally(animationSpec = tween(1500), initialOffsetX = keepEnd)

    fun slideInFromStart() =
        slideInHorizontally(animationSpec = tween(1500), initialOffsetX = negateStart)

    fun slideOutToStart() =
        slideOutHorizontally(animationSpec = tween(1500), targetOffsetX = negateEnd)

    fun slideOutToEnd() =
        slideOutHorizontally(animationSpec = tween(1500), targetOffsetX = keepStart)

}
