/*
 * Shows a looping progress spinner inside a button container. inflateProgressView adds one
 * ImageView that holds the animated vector drawable, and startAnimation posts a restart task
 * through that view. Each time a run ends, the registered callback posts the same task again. The
 * drawable therefore replays for as long as the stopped flag is clear and the parent is visible
 * and attached to a window. stopAnimation sets the flag and halts the drawable, and removeView
 * detaches the view.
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
class MambaButtonProgressAnimationDelegate(context: Context) : IProgressButtonAnimationDelegate {

    /**
     * create returns a nullable drawable, and every use goes through a safe call, so a null
     * drawable leaves the button without a spinner rather than failing.
     */
    private val drawable: AnimatedVectorDrawableCompat? = AnimatedVectorDrawableCompat.create(context,
            R.drawable.mamba_progress_animation_color)

    private val imageView: ImageView = ImageView(context)

    private var addedView : ImageView? = null

    /**
     * Checked by every restart: stopAnimation sets it and startAnimation clears it, so a restart
     * already queued when stop runs does nothing.
     */
    private var stopped = false

    override fun startAnimation() {
        // Надо асихнронненько
        stopped = false
        imageView.post(restartRunnable)
    }

    override fun stopAnimation() {
        stopped = true
        drawable?.stop()
    }

    override fun removeView(container: ViewGroup) {
        addedView?.let { container.removeView(it) }
    }

    override fun inflateProgressView(container: ViewGroup) {
        val imageView = imageView
        imageView.setImageDrawable(drawable)

        val imageParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        imageParams.gravity = Gravity.CENTER

        // Each finished run posts a restart, so the animation loops while the container stays
        // visible and attached and stopAnimation has not been called.
        drawable?.clearAnimationCallbacks()
        drawable?.registerAnimationCallback(object: Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                imageView.post(restartRunnable)
            }
        })

        container.addView(imageView, imageParams)
        // Remembered so that removeView detaches only the view this delegate added; before the
        // first inflate it is null and removeView does nothing.
        addedView = imageView
    }

    private fun startAnimationIfVisible() {
        val parent = imageView.parent
        val container: ViewGroup? = parent as? ViewGroup
        // If any condition fails, nothing starts, so no end callback fires and the loop ends until
        // startAnimation posts a new restart.
        if (!stopped && container != null && container.visibility == View.VISIBLE && ViewCompat.isAttachedToWindow(container)) {
            try {
                drawable?.start()
            } catch (e: NullPointerException) {
                Logger2.error(TAG, "repeat animation NPE", e)
            }
        }
    }

    private val restartRunnable = Runnable { startAnimationIfVisible() }

    companion object {
        private val TAG = MambaButtonProgressAnimationDelegate::class.java.simpleName
    }

}
