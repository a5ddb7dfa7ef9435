/*
 * Shows a looping progress animation in an ImageView that attachTo adds, centered, to a container.
 * start registers a drawable callback and posts a restart task, and the callback posts that task
 * again on each invalidation. restartAnimation starts the drawable only while the image's parent
 * is a visible ViewGroup attached to a window. stop reverses this by unregistering the callback,
 * stopping the drawable and removing queued tasks.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import ru.lorrevio.client.R

class ProgressIndicatorView(context: Context, private val needBackground: Boolean) : LoadingIndicator {

    companion object {
        private val TAG = ProgressIndicatorView::class.java.simpleName

        /**
         * Does nothing before attachTo, since the image has no parent yet; a NullPointerException
         * from start is logged rather than rethrown.
         */
        fun restartAnimation(progressIndicatorView: ProgressIndicatorView) {
            val parent = progressIndicatorView.imageView.parent
            if (parent is ViewGroup) {
                if (parent.visibility == View.VISIBLE && ViewCompat.isAttachedToWindow(parent)) {
                    try {
                        progressIndicatorView.animation?.run { start() }
                    } catch (e: NullPointerException) {
                        AppLog.errorWithThrowable(TAG, "repeat animation NPE, context: [${parent.context.javaClass}]", e)
                    }
                }
            }
        }
    }

    /**
     * May be null, in which case every start, stop and callback call on it is skipped.
     */
    private val animation: ProgressDrawable? = ProgressDrawable.create(context, R.drawable.mamba_progress_animation_color)

    private val imageView = ImageView(context)

    private val startAnimationTask = Runnable { restartAnimation(this@ProgressIndicatorView) }

    // Restarts the animation each time it finishes
    private val animationCallback = object : DrawableCallback() {
        override fun invalidateDrawable(who: Drawable) {
            super.invalidateDrawable(who)
            imageView.post(startAnimationTask)
        }
    }

    /**
     * Unregistering first keeps later invalidations from queuing restarts, and removeCallbacks
     * then drops any restarts already queued.
     */
    override fun stop() {
        animation?.unregisterCallback(animationCallback)
        animation?.stop()
        imageView.removeCallbacks(startAnimationTask)
    }

    override fun start() {
        animation?.registerCallback(animationCallback)
        imageView.post(startAnimationTask)
    }

    override fun attachTo(container: ViewGroup) {
        val metrics = container.context.resources.displayMetrics
        // Sizes are dp converted to pixels and truncated: at density 1.5 the view is 420 px square
        // with 157 px padding per side, leaving 106 px for the drawable.
        val indicatorSize = 280 * metrics.density
        val indicatorMargin = 105 * metrics.density
        if (needBackground) {
            imageView.background = ResourcesCompat.getDrawable(container.resources, R.drawable.ic_white_gradient_circle, null)
        }

        imageView.setImageDrawable(animation)

        val loadingLayoutParams = FrameLayout.LayoutParams(indicatorSize.toInt(), indicatorSize.toInt()).apply {
            gravity = Gravity.CENTER
        }
        imageView.setPadding(indicatorMargin.toInt(), indicatorMargin.toInt(),
                indicatorMargin.toInt(), indicatorMargin.toInt())
        container.addView(imageView, loadingLayoutParams)
    }

}
