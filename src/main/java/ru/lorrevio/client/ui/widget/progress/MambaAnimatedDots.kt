package ru.lorrevio.client.ui.widget.progress

import android.content.Context
import android.util.AttributeSet
import unnamed.DotsAnimator

class MambaAnimatedDots @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseProgressBar(context, attrs, defStyleAttr) {

    private val animator = DotsAnimator(context)

    init {
        // The animator is bound to this view once, at construction. After that it is only started
        // or stopped.
        animator.show(this)
    }

    override fun startAnimation() {
        animator.start()
    }

    override fun stopAnimation() {
        animator.stop()
    }

}
