/*
 * Builds a gesture handler from a Builder's settings and installs it on one view through attachTo,
 * which sets a long-click listener and a touch listener. Each gesture starts on ACTION_DOWN, which
 * records the finger's raw screen point. Moves become a drag only once the shift along the chosen
 * direction passes the touch slop, and from then on move() translates and fades the view. On lift
 * or cancel, a drag ends either in the swipe-away callback or in a 150 ms slide back. The builder
 * is kept and read on every event, so its settings stay live after attaching.
 */
package com.vk.core.ui.floating_view

import android.annotation.SuppressLint
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Lets a floating view (a snackbar) be dragged along its swipe direction and swiped away: let go
 * past [swipeThreshold] of its size, it is swiped away; otherwise it slides back. The view fades as
 * it moves, reaching 1 - dismissFactor of its alpha at its full size. A long press gives haptic
 * feedback unless that is disabled.
 */
class FloatingViewGesturesHelper private constructor(private val builder: Builder) {

    /**
     * Horizontal and Vertical let the view move either way along their axis, VerticalTop keeps
     * only upward moves (negative dy), and VerticalBottom keeps only downward ones. Every
     * direction but Horizontal moves translationY and measures against the view's height.
     */
    enum class SwipeDirection { Horizontal, VerticalTop, VerticalBottom, Vertical }

    class Builder internal constructor() {
        internal var onSwipeAway: (View) -> Unit = {}
        internal var onTouchDown: (View) -> Unit = {}
        internal var onTouchUp: (View) -> Unit = {}
        /**
         * A fraction of the view's size: with the default 0.25 and a 400 px wide view, the drag
         * must pass 100 px to swipe the view away.
         */
        internal var swipeThreshold = 0.25f
        internal var swipeDirection = SwipeDirection.Horizontal
        /**
         * How much alpha is lost at a shift of the view's full size: 0.7 leaves the view at 0.3
         * opacity there.
         */
        internal var dismissFactor = 0.7f
        internal var hapticFeedback = true

        fun setOnSwipeAwayListener(listener: (View) -> Unit) = apply { onSwipeAway = listener }

        fun setOnTouchDownListener(listener: (View) -> Unit) = apply { onTouchDown = listener }

        fun setOnTouchUpListener(listener: (View) -> Unit) = apply { onTouchUp = listener }

        fun setSwipeThreshold(threshold: Float) = apply { swipeThreshold = threshold }

        fun setSwipeDirection(direction: SwipeDirection) = apply { swipeDirection = direction }

        fun setDismissFactor(factor: Float) = apply { dismissFactor = factor }

        fun disableHapticFeedback() = apply { hapticFeedback = false }

        /**
         * Nothing is copied: the helper reads this builder at each event, so setters called after
         * attaching still take effect.
         */
        fun attachTo(view: View): FloatingViewGesturesHelper =
            FloatingViewGesturesHelper(this).also { it.attach(view) }
    }

    /**
     * Raw screen coordinates, so the view's own translation during the drag does not change the
     * measured shift.
     */
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    private fun attach(view: View) {
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        view.setOnLongClickListener {
            // The listener returns hapticFeedback, so with feedback disabled the long press is not
            // consumed.
            if (builder.hapticFeedback) it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            builder.hapticFeedback
        }
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    dragging = false
                    builder.onTouchDown(v)
                    // Returning false lets the view handle the down itself, with its press state,
                    // click and long press.
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    val shift = shiftOf(event)
                    if (!dragging && abs(shift) > touchSlop) {
                        dragging = true
                        // Once a drag starts, the parent may no longer intercept this gesture, and
                        // the view gets a cancel copy of the event so its pending press, click and
                        // long press are dropped.
                        v.parent?.requestDisallowInterceptTouchEvent(true)
                        val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
                        v.onTouchEvent(cancel)
                        cancel.recycle()
                    }
                    if (dragging) {
                        move(v, shift)
                    }
                    // Moves are consumed only while dragging; below the slop, the view's own
                    // handling goes on.
                    dragging
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    builder.onTouchUp(v)
                    val wasDragging = dragging
                    dragging = false
                    if (wasDragging) {
                        val size = size(v)
                        // A cancel is judged like a lift, and a zero size never swipes away. For
                        // example, with height 200 and threshold 0.25, a shift of 60 swipes away
                        // and a shift of 50 slides back. After a swipe away the view keeps its
                        // translation and alpha, and the callback decides what becomes of it.
                        if (size > 0 && abs(shiftOf(event)) > size * builder.swipeThreshold) {
                            builder.onSwipeAway(v)
                        } else {
                            // Resets both axes and the alpha, whichever direction was dragged.
                            v.animate().translationX(0f).translationY(0f).alpha(1f).setDuration(150L).start()
                        }
                    }
                    wasDragging
                }
                else -> false
            }
        }
    }

    /** How far the finger moved along the swipe direction; a move the direction forbids counts as 0. */
    private fun shiftOf(event: MotionEvent): Float {
        val dx = event.rawX - downX
        val dy = event.rawY - downY
        return when (builder.swipeDirection) {
            SwipeDirection.Horizontal -> dx
            SwipeDirection.Vertical -> dy
            SwipeDirection.VerticalTop -> if (dy < 0) dy else 0f
            SwipeDirection.VerticalBottom -> if (dy > 0) dy else 0f
        }
    }

    private fun size(view: View): Int =
        if (builder.swipeDirection == SwipeDirection.Horizontal) view.width else view.height

    private fun move(view: View, shift: Float) {
        if (builder.swipeDirection == SwipeDirection.Horizontal) view.translationX = shift else view.translationY = shift
        val size = size(view)
        if (size > 0) {
            // For example, a shift of -200 on a 400 px view with factor 0.7 gives 1 - 0.7 * 0.5 =
            // 0.65. Any shift past the full size is capped and gives 0.3.
            view.alpha = 1f - builder.dismissFactor * (abs(shift) / size).coerceAtMost(1f)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
