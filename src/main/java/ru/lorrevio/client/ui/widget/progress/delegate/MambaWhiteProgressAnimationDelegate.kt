/*
 * Shows a small white spinner centred in a container. startAnimation registers an end callback and
 * posts restartRunnable, and each finished run posts it again. The runnable starts the drawable
 * only while the parent is visible and attached. stopAnimation unregisters the callback, stops the
 * drawable and removes any queued restart, and the loop then ends.
 */
package ru.lorrevio.client.ui.widget.progress.delegate

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import ru.mail.love.R
import unnamed.Logger2

class MambaWhiteProgressAnimationDelegate(context: Context) : IProgressAnimationDelegate {

    private val drawable: AnimatedVectorDrawableCompat? = AnimatedVectorDrawableCompat.create(context,
            R.drawable.mamba_progress_animation_white)

    private val imageView: ImageView = ImageView(context)

    override fun startAnimation() {
        // Надо асихнронненько
        drawable?.registerAnimationCallback(animationCallback)
        // The post delays the first start until the view's queue runs it, so the parent checks see
        // the container as it is then.
        imageView.post(restartRunnable)
    }

    override fun stopAnimation() {
        drawable?.unregisterAnimationCallback(animationCallback)
        drawable?.stop()
        // Without this, a restart already queued could start the drawable once more after stop.
        imageView.removeCallbacks(restartRunnable)
    }

    override fun inflateProgressView(container: ViewGroup) {
        val density: Float = container.context.resources.displayMetrics.density
        // At density 3 this gives 96 px; no padding is set, so the drawable fills the whole
        // square.
        val containerSize = 32 * density

        imageView.setImageDrawable(drawable)

        val layoutParams = FrameLayout.LayoutParams(containerSize.toInt(), containerSize.toInt())
        layoutParams.gravity = Gravity.CENTER

        container.addView(imageView, layoutParams)
    }

    private fun startAnimationIfVisible() {
        val parent = imageView.parent
        val container: ViewGroup? = parent as? ViewGroup
        // Requires inflateProgressView to have run; otherwise the parent is null and nothing
        // starts.
        if (container != null && container.visibility == View.VISIBLE && ViewCompat.isAttachedToWindow(container)) {
            try {
                drawable?.start()
            } catch (e: NullPointerException) {
                Logger2.error(TAG, "repeat animation NPE, context: [" + container.context.javaClass + "]", e)
            }
        }
    }

    private val animationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            super.onAnimationEnd(drawable)
            imageView.post(restartRunnable)
        }
    }

    private val restartRunnable = Runnable { startAnimationIfVisible() }

    companion object {
        private val TAG = MambaWhiteProgressAnimationDelegate::class.java.simpleName
    }
}
