/*
 * Shows a looping progress drawable in an ImageView placed in a container. addTo adds the view and
 * registers an end callback only once; that callback posts repeatRunnable. start clears the
 * stopped flag and posts the same runnable. restartAnimation starts the drawable only when it is
 * not stopped and the view's parent is a visible, attached ViewGroup, so addTo must come before
 * start for anything to play. stop sets the flag, drops pending posts and stops the drawable.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import ru.lorrevio.client.R

/**
 * Отображение процесса загрузки
 */
class ProgressAnimation(context: Context) : NoticeContainerDisplayer {
    /**
     * Set by addTo and read by showInContainer to remove the view from the given container.
     */
    private var attachedView: ImageView? = null
    /**
     * Nullable, so every use goes through a safe call, and a null drawable leaves the view empty.
     */
    private val progressDrawable: ProgressDrawable?
    private val imageView: ImageView
    private var stopped = false
    /**
     * Calling addTo again must not register a second end callback. Each extra callback would post
     * one more restart per animation end.
     */
    private var callbackRegistered = false

    /**
     * Перезапускает анимацию, если индикатор виден на экране
     */
    private val repeatRunnable = Runnable { restartAnimation() }

    init {
        progressDrawable = ProgressDrawable.create(context, R.drawable.mamba_progress_animation_color)
        imageView = ImageView(context)
    }

    private fun restartAnimation() {
        val parent = imageView.parent
        val host = if (parent is ViewGroup) parent else null
        // Each check can end the loop. If the view has no ViewGroup parent, the host is hidden or
        // detached, or stop ran, no restart happens until start posts again.
        if (!stopped && null != host && host.visibility == View.VISIBLE && ViewUtils.isAttachedToWindow(host)) {
            try {
                progressDrawable?.let {
                    it.start()
                }
            } catch (npe: NullPointerException) {
                // The exception is logged and swallowed, so a failed restart does not reach the
                // caller.
                AppLog.errorWithThrowable(TAG, "repeat animation NPE", npe)
            }
        }
    }

    override fun stop() {
        stopped = true
        // Cancels a restart that is already queued, so a post made just before stop cannot start
        // the drawable again.
        imageView.removeCallbacks(repeatRunnable)
        progressDrawable?.let {
            it.stop()
        }
    }

    /**
     * Only removes the view from the given container; nothing is added here.
     */
    override fun showInContainer(container: ViewGroup) {
        val attachedView = attachedView
        if (null != attachedView) {
            container.removeView(attachedView)
        }
    }

    override fun start() {
        stopped = false
        // Posting runs restartAnimation later on the view's queue instead of inside this call.
        imageView.post(repeatRunnable)
    }

    /**
     * Each animation end posts repeatRunnable again, so the animation loops until stop() or until
     * the host is hidden, detached or the image view has no parent.
     */
    override fun addTo(container: ViewGroup) {

        imageView.setImageDrawable(progressDrawable)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        lp.gravity = Gravity.CENTER
        // The flag is set only when the drawable exists, so with a null drawable the check repeats
        // on each call without effect.
        if (!callbackRegistered) progressDrawable?.let {
            callbackRegistered = true
            it.registerAnimationCallback(object : DrawableCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    imageView.post(repeatRunnable)
                }
            })
        }
        // MATCH_PARENT in both directions with centre gravity fills the container and centres the
        // drawable.
        container.addView(imageView, lp)
        attachedView = imageView
    }

    companion object {
        val TAG: String = ProgressAnimation::class.java.simpleName
    }


}
