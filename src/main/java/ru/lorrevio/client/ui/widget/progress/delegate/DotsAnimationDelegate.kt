/*
 * Shows three small dots in a horizontal row that fade in and out one after another. The row and
 * its dots are built once, when the delegate is constructed. inflateProgressView clears the
 * container and adds that row. startAnimation and stopAnimation start or cancel an endless alpha
 * animator on each dot.
 */
package ru.lorrevio.client.ui.widget.progress.delegate

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.getPx

class DotsAnimationDelegate(val context: Context): IProgressAnimationDelegate {

    companion object {

    }

    /**
     * Both values come from getPx and are used directly as LayoutParams width, height and margin.
     */
    private val dotSize = getPx(4)
    private val dotMargin = getPx(1)
    /**
     * Declared before layout and dots because property initializers run top to bottom and the dots
     * list reads this count. Changing it later does not add or remove any dots.
     */
    private var dotsCount = 3

    private val layout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    private val dots = ArrayList<Dot>(dotsCount).apply {
        repeat(dotsCount) { position ->
            add(Dot(context, layout, position))
        }
    }

    /**
     * Clears every existing child first. The same layout object is reused, so adding it while it
     * is still attached to a different parent would throw IllegalStateException.
     */
    override fun inflateProgressView(container: ViewGroup) {
        container.removeAllViews()
        container.addView(layout)

    }

    override fun startAnimation() {
        dots.forEach { dot ->
            dot.startFade()
        }
    }

    override fun stopAnimation() {
        dots.forEach { dot ->
            dot.stopFade()
        }
    }


    inner class Dot(context: Context, container: LinearLayout, position: Int) {

        // Dots start one after another within a single fade period
        val startDelay = 700L / dotsCount * position

        val view: View
        var animator: ValueAnimator? = null

        init {
            view = View(context).apply {
                setBackgroundResource(R.drawable.circle_progress_dot_background)
            }
            container.addView(view)

            // addView without params gives the child the container's default
            // LinearLayout.LayoutParams, so this cast succeeds. The params are then changed in
            // place before the first layout.
            val layoutParams: LinearLayout.LayoutParams? = view.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.let {
                it.width = dotSize
                it.height = dotSize


                // Only the last dot has no right margin, so the row is 3 × dotSize + 2 × dotMargin
                // wide.
                if (position != dotsCount-1) {
                    it.setMargins(0, 0, dotMargin, 0)
                }
            }
        }

        fun startFade() {
            // Cancels any running animator so that repeated starts never leave two animators
            // writing this dot's alpha.
            stopFade()


            // Hides the dot during its start delay, so the staggered dots appear in order.
            view.alpha = 0f

            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 700L
                repeatCount = ValueAnimator.INFINITE
                // With REVERSE, each 700 ms pass alternates between 0→1 and 1→0 and repeats until
                // it is cancelled.
                repeatMode = ValueAnimator.REVERSE

                startDelay = this@Dot.startDelay

                addUpdateListener {
                    view.alpha = (it.animatedValue as? Float) ?: 0f
                }

                start()
            }
        }

        /**
         * Cancelling leaves the alpha at whatever value it had reached, so a stopped dot can stay
         * partly visible.
         */
        fun stopFade() {
            animator?.cancel()
            animator = null
        }
    }
}
