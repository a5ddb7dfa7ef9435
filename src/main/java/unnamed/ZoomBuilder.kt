/*
 * start() builds the zoom and sets the target's touch listener, so nothing zooms until it runs.
 * Every touch event goes first to the scale detector, then to the tap detector, and ends on the up
 * or cancel check. The zooming flag ties these together: it blocks taps while set and is what lets
 * up or cancel start the reset animation. The flag is cleared only when that animation ends, so a
 * tap during the animation is still dropped.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.Interpolator

/**
 * Pinch-to-zoom on a photo view: while two fingers pinch, the view is scaled around the pinch's
 * focus (up to [MAX_SCALE]); when the fingers are lifted it goes back to its own size through the
 * interpolator. A single tap goes to the click callback. A builder made with enabled(false) keeps
 * the tap but does not zoom. Set up with
 * `ZoomBuilder.Builder(activity).target(view).interpolator(..).onClick { }.stateListener(..).enabled(..).start()`.
 */
class ZoomBuilder private constructor(
    activity: Activity,
    private val target: View,
    private val interpolator: Interpolator?,
    private val clickListener: ((View) -> Unit)?,
    private val stateListener: ZoomStateListener?,
    private val enabled: Boolean
) {

    /**
     * Set at the first scale begin of a pinch and cleared by the reset animation's end action;
     * read by the tap detector and the touch listener.
     */
    private var zooming = false

    private val scaleDetector = ScaleGestureDetector(activity, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Returning false makes the detector drop the rest of this gesture, so onScale never
            // runs when zoom is disabled.
            if (!enabled) return false
            // A pinch that starts during the reset animation continues from the current scale. A
            // cancelled animation skips its end action, so zooming stays true and onZoomIn is not
            // sent twice.
            target.animate().cancel()
            if (!zooming) {
                zooming = true
                target.parent?.requestDisallowInterceptTouchEvent(true)
                stateListener?.onZoomIn(target)
            }
            // Pivoting on the focus keeps the point between the fingers in place as the scale
            // changes.
            target.pivotX = detector.focusX
            target.pivotY = detector.focusY
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Factors multiply onto the current scale: 2 × 1.5 gives 3, 3 × 1.5 would give 4.5 and
            // is held at MAX_SCALE (4), and anything below 1 is held at 1.
            val scale = (target.scaleX * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            target.scaleX = scale
            target.scaleY = scale
            return true
        }
    })

    private val tapDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (zooming) return false
            clickListener?.invoke(target)
            return clickListener != null
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    private fun attach(): ZoomBuilder {
        target.setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            tapDetector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (zooming) release()
            }
            // Consuming every event keeps the view's own click handling from running, so taps
            // reach the caller only through onClick.
            true
        }
        return this
    }

    /**
     * Hands the gesture back to the parent, then animates both axes to 1 over RELEASE_DURATION_MS;
     * onZoomOut comes only when that animation finishes normally.
     */
    private fun release() {
        target.parent?.requestDisallowInterceptTouchEvent(false)
        target.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(RELEASE_DURATION_MS)
            .setInterpolator(interpolator)
            .withEndAction {
                zooming = false
                stateListener?.onZoomOut(target)
            }
            .start()
    }

    class Builder(private val activity: Activity?) {
        private var target: View? = null
        private var interpolator: Interpolator? = null
        private var clickListener: ((View) -> Unit)? = null
        private var stateListener: ZoomStateListener? = null
        private var enabled = true

        fun target(view: View): Builder = apply { target = view }

        fun interpolator(interpolator: Interpolator): Builder = apply { this.interpolator = interpolator }

        fun onClick(listener: (View) -> Unit): Builder = apply { clickListener = listener }

        fun stateListener(listener: ZoomStateListener): Builder = apply { stateListener = listener }

        fun enabled(enabled: Boolean): Builder = apply { this.enabled = enabled }

        /** Attaches the zoom to the target; null when there is no activity or no target to attach to. */
        fun start(): ZoomBuilder? {
            val activity = activity ?: return null
            val view = target ?: return null
            return ZoomBuilder(activity, view, interpolator, clickListener, stateListener, enabled).attach()
        }
    }

    private companion object {
        const val MAX_SCALE = 4f
        const val RELEASE_DURATION_MS = 250L
    }
}
