/*
 * Shows a looping progress animation inside a container view. attach adds a full-size ImageView
 * holding the animation drawable. The first time, it also registers a callback that posts a
 * restart each time the animation ends, and this produces the loop. restart clears the stopped
 * flag and posts a start, while stop sets the flag, drops pending posts and halts the drawable. A
 * start happens only when the view's parent is visible and attached to a window.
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

class ProgressLoaderView constructor(context: Context) : NoticeContainerDisplayer {
    private var attachedView: ImageView? = null
    private val animation: ProgressDrawable?
    val progressView: ImageView
    private val repeatRunnable: Runnable
    private var stopped = false
    /**
     * Set on the first attach so that later attach calls do not register the end-of-animation
     * callback again.
     */
    private var callbackRegistered = false

    init {
        this.animation = ProgressDrawable.create(context, R.drawable.mamba_progress_animation_white)
        this.progressView = ImageView(context)
        this.repeatRunnable = Runnable { repeatAnimation() }
    }

    override fun stop() {
        this.stopped = true
        this.progressView.removeCallbacks(this.repeatRunnable)
        if (this.animation != null) {
            this.animation.stop()
        }
    }

    /**
     * Only removes a previously attached view and adds nothing to the container.
     */
    override fun showInContainer(container: ViewGroup) {
        if (this.attachedView != null) {
            container.removeView(this.attachedView)
        }
    }

    override fun restart() {
        this.stopped = false
        this.progressView.post(this.repeatRunnable)
    }

    override fun attach(container: ViewGroup) {
        this.progressView.setImageDrawable(this.animation)
        this.progressView.setScaleType(ImageView.ScaleType.FIT_CENTER)
        // -1 is MATCH_PARENT for both width and height, so the view fills the container.
        val params = FrameLayout.LayoutParams(-1, -1)
        params.gravity = Gravity.CENTER
        if (this.animation != null && !this.callbackRegistered) {
            this.callbackRegistered = true
            this.animation.registerAnimationCallback(object : DrawableCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    super.onAnimationEnd(drawable)
                    progressView.post(repeatRunnable)
                }
            })
        }
        container.addView(progressView, params)
        attachedView = progressView
    }

    private fun repeatAnimation() {
        val viewParent = progressView.getParent()
        var contentView: ViewGroup? = null
        if (viewParent is ViewGroup) {
            contentView = viewParent as ViewGroup
        }
        // These checks run when the posted runnable executes, so a stop, hide or detach between
        // the post and the run prevents the start.
        if (!stopped && contentView != null && contentView.getVisibility() == View.VISIBLE && ViewUtils.isAttachedToWindow(contentView)) {
            try {
                if (this.animation != null) {
                    this.animation.start()
                }
            } catch (e: NullPointerException) {
                AppLog.errorWithThrowable(TAG, "repeat animation NPE", e)
            }
        }
    }

    companion object {
        private val TAG: String = ProgressLoaderView::class.java.getSimpleName()
    }
}
