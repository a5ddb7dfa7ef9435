/*
 * Takes its content and animation from a DotsAnimationDelegate, which inflates its view into this
 * bar at construction and then receives BaseProgressBar's start and stop calls.
 */
package ru.lorrevio.client.ui.widget.progress

import android.content.Context
import android.util.AttributeSet
import ru.lorrevio.client.ui.widget.progress.delegate.DotsAnimationDelegate

class MambaAnimatedDots @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseProgressBar(context, attrs, defStyleAttr) {

    private val animator = DotsAnimationDelegate(context)

    init {
        animator.inflateProgressView(this)
    }

    override fun startAnimation() {
        animator.startAnimation()
    }

    override fun stopAnimation() {
        animator.stopAnimation()
    }

}
