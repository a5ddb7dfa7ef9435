/*
 * Shows the white spinner inside a button, using the same loop as the coloured button variant.
 * inflateProgressView fills the container with one ImageView scaled to fit and registers an end
 * callback that posts restartRunnable. startAnimation clears isStopped and posts that runnable,
 * which starts the drawable only when the view's parent is visible and attached. stopAnimation
 * sets isStopped, so later restarts do nothing, and removeView takes the view out of the container
 * again.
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

/**
 * Реализует анимацию для крутилки в кнопке
 */
class MambaButtonWhiteProgressAnimationDelegate(context: Context) : IProgressButtonAnimationDelegate {

    private val drawable: AnimatedVectorDrawableCompat? = AnimatedVectorDrawableCompat.create(context,
            R.drawable.mamba_progress_animation_white)

    /**
     * Public, unlike the other fields; it is the single view that inflateProgressView adds, and
     * its parent decides whether a restart runs.
     */
    val imageView: ImageView = ImageView(context)

    private var addedView : ImageView? = null

    /**
     * Set by stopAnimation and cleared by startAnimation; the end callback keeps posting restarts,
     * so this flag alone ends the loop.
     */
    private var isStopped = false

    override fun startAnimation() {
        // Надо асихнронненько
        isStopped = false
        imageView.post(restartRunnable)
    }

    override fun stopAnimation() {
        isStopped = true
        drawable?.stop()
    }

    override fun removeView(container: ViewGroup) {
        addedView?.let { container.removeView(it) }
    }

    override fun inflateProgressView(container: ViewGroup) {
        val imageView = imageView
        imageView.setImageDrawable(drawable)
        // FIT_CENTER scales the drawable to fit inside the match-parent bounds and keeps its
        // aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        val imageParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageParams.gravity = Gravity.CENTER

        // Each finished run posts a restart, so the animation loops while the container stays
        // visible and attached and the animation is not stopped.
        drawable?.clearAnimationCallbacks()
        drawable?.registerAnimationCallback(object: Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                imageView.post(restartRunnable)
            }
        })

        container.addView(imageView, imageParams)
        addedView = imageView
    }

    private fun startAnimationIfVisible() {
        val parent = imageView.parent
        val container: ViewGroup? = parent as? ViewGroup
        // Each check is made at the moment the posted runnable runs, not when it was posted, so
        // hiding or detaching the container in between stops the loop.
        if (!isStopped && container != null && container.visibility == View.VISIBLE && ViewCompat.isAttachedToWindow(container)) {
            try {
                drawable?.start()
            } catch (e: NullPointerException) {
                Logger2.error(TAG, "repeat animation NPE", e)
            }
        }
    }

    private val restartRunnable = Runnable { startAnimationIfVisible() }

    companion object {
        private val TAG = MambaButtonWhiteProgressAnimationDelegate::class.java.simpleName
    }
}
