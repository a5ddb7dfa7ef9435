/*
 * Visibility transition that slides a tooltip in on appear and out on disappear, in a direction
 * set by its position. horizontalFactor and verticalFactor turn the position into signed
 * multipliers, and the offset is either percentage of the view's width and height or a fixed 10dp.
 * onAppear places the view at that offset and animates it to zero; onDisappear animates from zero
 * back out to it.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.transition.TransitionValues
import android.transition.Visibility
import android.view.View
import android.view.ViewGroup
import com.yandex.div.core.view2.divs.dpToPxF
import com.yandex.div2.DivTooltip

class TooltipTransition(
    val tooltipPosition: DivTooltip.Position,
    val percentage: Float? = null
) : Visibility() {
    companion object {
        /**
         * 10dp converted to pixels with the view's display metrics, used whenever percentage is
         * null.
         */
        private fun getDefaultTranslation(view: View): Float = 10.dpToPxF(view.resources.displayMetrics)
    }

    /**
     * Positive shifts right, as translationX grows rightward, negative left; CENTER uses half the
     * offset and TOP and BOTTOM none.
     */
    fun horizontalFactor(position: DivTooltip.Position) = when (position) {
        DivTooltip.Position.TOP_LEFT, DivTooltip.Position.LEFT, DivTooltip.Position.BOTTOM_LEFT -> 1f
        DivTooltip.Position.TOP_RIGHT, DivTooltip.Position.RIGHT, DivTooltip.Position.BOTTOM_RIGHT -> -1f
        DivTooltip.Position.CENTER -> 0.5f
        DivTooltip.Position.TOP, DivTooltip.Position.BOTTOM -> 0f
    }

    /**
     * Positive shifts down, as translationY grows downward; LEFT and RIGHT get no vertical offset.
     */
    fun verticalFactor(position: DivTooltip.Position) = when (position) {
        DivTooltip.Position.TOP_LEFT, DivTooltip.Position.TOP_RIGHT, DivTooltip.Position.TOP -> 1f
        DivTooltip.Position.LEFT, DivTooltip.Position.RIGHT -> 0f
        DivTooltip.Position.BOTTOM_LEFT, DivTooltip.Position.BOTTOM_RIGHT, DivTooltip.Position.BOTTOM -> -1f
        DivTooltip.Position.CENTER -> 0.5f
    }

    override fun onAppear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues,
        endValues: TransitionValues
    ): Animator? {
        val xFactor = horizontalFactor(tooltipPosition)
        val yFactor = verticalFactor(tooltipPosition)
        // Example: percentage 0.2 on a 200px-wide TOP_RIGHT tooltip gives translationX -40, so it
        // starts 40px to the left and slides to 0; the view is offset before the animator is built
        // so it starts there.
        view.translationX = xFactor * (percentage?.let { view.width * it } ?: getDefaultTranslation(view))
        view.translationY = yFactor * (percentage?.let { view.height * it } ?: getDefaultTranslation(view))
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, view.translationX, 0f),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, view.translationY, 0f),
        )
    }

    override fun onDisappear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues,
        endValues: TransitionValues
    ): Animator? {
        val xFactor = horizontalFactor(tooltipPosition)
        val yFactor = verticalFactor(tooltipPosition)
        // View size is read again at disappear time, so the exit offset equals the entry offset
        // only if the size has not changed.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, xFactor * (percentage?.let { view.width * it } ?: getDefaultTranslation(view))),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, yFactor * (percentage?.let { view.height * it } ?: getDefaultTranslation(view))),
        )
    }
}
