/*
 * Changes only the layout height on each frame, moving linearly between the captured start height
 * and the target.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Resizes [view]'s height from the height it has when the animation starts to [targetHeight].
 */
class MarginResizeAnimation(
    private val view: View,
    private val targetHeight: Int
) : Animation() {

    private var startHeight = 0

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        startHeight = view.height
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view.layoutParams = view.layoutParams.apply {
            // From 100 to 300 at interpolatedTime 0.5 this sets 200; toInt drops any fraction.
            this.height = startHeight + ((targetHeight - startHeight) * interpolatedTime).toInt()
        }
    }

    /**
     * Tells the framework that the animation changes the view's bounds.
     */
    override fun willChangeBounds(): Boolean = true
}
