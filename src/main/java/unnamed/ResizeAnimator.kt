package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntSize

/**
 * Supplies the animation used when a size changes.
 */
internal interface ResizeAnimator {

    /**
     * Returns the animation for a change from [initialSize] to [targetSize].
     */
    fun animateSize(initialSize: Long, targetSize: Long): AnimationSpec<IntSize>?

    fun isAnimating(): Boolean
}
