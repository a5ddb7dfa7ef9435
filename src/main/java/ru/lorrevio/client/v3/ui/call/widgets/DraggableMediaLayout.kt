/*
 * Wraps a RelativeLayout so the user can drag a child that is not MATCH_PARENT in either dimension
 * and have it snap to the nearest corner when released. Touches go to a ViewDragHelper that is
 * created on attach. DragCallback keeps the child inside the padding while dragging. On release it
 * picks a corner target, stores it in snapLeft/snapTop and starts a settle animation, which
 * computeScroll drives. onLayout puts the released view back on that target after each layout
 * pass. A short, nearly still release also counts as a tap.
 */
package ru.lorrevio.client.v3.ui.call.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import ru.lorrevio.client.R
import androidx.customview.widget.ViewDragHelper
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DraggableMediaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until onAttachedToWindow. Until then touches are neither intercepted nor tracked,
     * though onTouchEvent still consumes them.
     */
    private var dragHelper: ViewDragHelper? = null

    private var tapCallback: TapCallback? = null
    private var draggedView: View? = null
    private var tapAllowed = false
    val marginStartEnd = resources.getDimensionPixelSize(R.dimen.universal_side_padding)
    val marginTop = resources.getDimensionPixelSize(R.dimen.video_container_margin_top)
    val marginBottom = resources.getDimensionPixelSize(R.dimen.video_container_margin_bottom)
    private var dragStartTime: Long = 0
    /**
     * Target of the last release, or -1 when none is pending. onLayout re-applies this target only
     * while both values and draggedView are set.
     */
    private var snapLeft = -1
    private var snapTop = -1

    override fun computeScroll() {
        super.computeScroll()
        // Each frame advances the settle animation one step. Invalidating again keeps frames
        // coming until the view reaches its target.
        if (dragHelper?.continueSettling(true) == true) {
            invalidate()
        }
    }

    fun enableTap() {
        tapAllowed = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        dragHelper = ViewDragHelper.create(this, 1f, DragCallback())
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return dragHelper?.shouldInterceptTouchEvent(event) ?: false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (snapLeft == -1 || snapTop == -1 || draggedView == null) {
            return
        }

        draggedView?.let { view ->
            val xOffsetStart = -(view.x.toInt() - snapLeft)
            val yOffsetStart = -(view.y.toInt() - snapTop)
            view.offsetLeftAndRight(xOffsetStart)
            view.offsetTopAndBottom(yOffsetStart)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper?.processTouchEvent(event)
        // Returns true so the helper keeps receiving the rest of the gesture.
        return true
    }

    fun setOnViewTapCallback(tapCallback: TapCallback) {
        this.tapCallback = tapCallback
    }

    /** A functional interface (callback) sent when view is tapped.  */
    fun interface TapCallback {
        fun onTap()
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        /**
         * Bounds come from the padding; the snap margins play no part while dragging.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val leftBound = paddingLeft
            val rightBound = width - paddingRight - child.width
            return min(
                max(left, leftBound),
                rightBound
            )
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val topBound = paddingTop
            val bottomBound = height - paddingBottom - child.height
            return min(
                max(top, topBound),
                bottomBound
            )
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            draggedView = releasedChild

            val currentTime = Calendar.getInstance().timeInMillis
            val delta = currentTime - dragStartTime

            // A short, nearly motionless release counts as a tap
            if (tapAllowed && delta < 200 && abs(xvel) < 30 &&
                abs(yvel) < 30
            ) {
                // The tap fires in addition to the snap below. Velocities are in pixels per
                // second, and delta is wall-clock milliseconds since capture.
                tapCallback?.onTap()
            }


            val viewWidth = releasedChild.width
            val viewHeight = releasedChild.height
            val currentLeft = releasedChild.left
            val currentTop = releasedChild.top

            // Snap to the nearer horizontal and vertical side
            val currentCenterHorizontal = currentLeft + viewWidth / 2
            val layoutHalfWidth = width / 2
            // Example: width 1000 and a 300-wide child at left 600 give a center of 750, which is
            // more than 500. With a 40 px margin, targetLeft is then 660. A center exactly at half
            // width goes left.
            val targetLeft = if (currentCenterHorizontal > layoutHalfWidth) {
                width - viewWidth - marginStartEnd
            } else {
                marginStartEnd
            }

            val currentCenterVertical = currentTop + viewHeight / 2
            val layoutHalfHeight = height / 2
            val targetTop =
                if (currentCenterVertical > layoutHalfHeight) height - viewHeight - marginBottom else marginTop

            snapLeft = targetLeft
            snapTop = targetTop

            dragHelper?.settleCapturedViewAt(targetLeft, targetTop)

            invalidate()
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {

            // These are cleared on every capture attempt, even a rejected one, so an old snap is
            // no longer re-applied on layout.
            snapLeft = -1
            snapTop = -1
            val currentTime = Calendar.getInstance().timeInMillis
            dragStartTime = currentTime

            val layoutParams = child.layoutParams
            // Only pointer id 0 can start a drag.
            return pointerId == 0.toByte().toInt() && (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT &&
                    layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    companion object
}
