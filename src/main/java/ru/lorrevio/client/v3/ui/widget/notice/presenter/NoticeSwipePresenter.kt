/*
 * Drives a notice view from touch: a press records the pointer and position, moves drag the view
 * along one axis, and release either animates it off screen or springs it back. The axis is locked
 * once a drag passes a few pixels and stays locked until an animation end listener clears it. The
 * isAnimating and isResetting flags make onTouch swallow all input until the running animation
 * ends. Position checks compare the view centre with fractions of the view's own size, and
 * progress in -1..1 is reported to the listener while dragging and while animating. The original
 * position is captured at construction and used as the resting place.
 */
package ru.lorrevio.client.v3.ui.widget.notice.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

import ru.lorrevio.client.v3.ui.widget.notice.presenter.INoticePresenter.Listener
import ru.lorrevio.client.v3.ui.widget.notice.presenter.INoticePresenter.PlaneType
import ru.lorrevio.client.v3.ui.widget.notice.view.Direction
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeView

import kotlin.math.abs

/**
 * This class handles swipe and animate in/out gestures for the [NoticeView].
 * It also communicates the user's actions and animations to the [Listener].
 */
class NoticeSwipePresenter(private val noticeView: NoticeView) : INoticePresenter {

    // Variables to track touch events and position of views
    private var translationX = 0f
    /**
     * Despite the name, these hold the view's absolute x and y as dragged, starting from the view
     * position at touch down.
     */
    private var translationY = 0f
    /**
     * Touch-down point in the view's own coordinates; each move measures its delta from here.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    // Cached original X and Y to restore the view position after animations
    private val originalX: Float = noticeView.x
    /**
     * Read once in the constructor, so the view must already have its final layout position when
     * the presenter is created.
     */
    private val originalY: Float = noticeView.y

    private var isAnimating = false
    /**
     * Set only while the spring-back animation runs; like isAnimating, it blocks touch handling.
     */
    private var isResetting = false
    /**
     * True once a move passes TOUCH_THRESHOLD; decides whether a release counts as a click.
     */
    private var hasMoved = false
    private var listener: Listener? = null
    private var planeType = PlaneType.NONE
    /**
     * -1 means no pointer is tracked; handleMove then treats the next move as a new press.
     */
    private var activePointerId = -1

    /**
     * Handles touch events to drag and swipe the notice.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Every event is consumed, even when ignored during an animation.
        if (isAnimating || isResetting) {
            return true
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> handleTouchDown(view, event)
            MotionEvent.ACTION_MOVE -> handleMove(view, event)
            MotionEvent.ACTION_UP -> handleTouchUp(view)
            MotionEvent.ACTION_POINTER_UP -> handlePointerUp(event)
            MotionEvent.ACTION_CANCEL -> handleCancel(view)
        }
        return true
    }

    private fun handleTouchDown(view: View, event: MotionEvent) {
        if (isAnimating) {
            return
        }

        // Looks up the index of the pointer with id 0 and stores that index as the tracked
        // pointer.
        activePointerId = event.findPointerIndex(0)

        // A failed pointer lookup is logged and the previous touch and position values are kept.
        try {
            touchDownX = event.getX(activePointerId)
            touchDownY = event.getY(activePointerId)

            translationX = noticeView.x
            translationY = noticeView.y
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Exception in onTouch(view, event) : $activePointerId", e)
        }

        // Stops parent views from taking over the gesture, for example a scrolling container
        // stealing a horizontal drag.
        view.parent?.requestDisallowInterceptTouchEvent(true)
    }

    private fun handleMove(view: View, event: MotionEvent) {
        if (activePointerId == -1) {
            handleTouchDown(view, event)
            return
        }

        val pointerIndex = event.findPointerIndex(activePointerId)
        // The tracked pointer is absent from this event, so the move is skipped.
        if (pointerIndex < 0) return

        val x = event.getX(pointerIndex)
        val y = event.getY(pointerIndex)

        val deltaX = x - touchDownX
        val deltaY = y - touchDownY

        // The delta from the press point is added to the tracked position on every move.
        translationX += deltaX

        val newY = translationY + deltaY
        // The view centre must stay above four fifths of the view height; for a height of 100 the
        // centre is 50 and the limit 80, so only a y below 30 is accepted.
        if (newY + getVerticalCenter() < getBottomLimit()) {
            translationY = newY
        }

        val absDeltaX = abs(deltaX)
        val absDeltaY = abs(deltaY)

        if (absDeltaX > TOUCH_THRESHOLD || absDeltaY > TOUCH_THRESHOLD) {
            hasMoved = true

            if (planeType == PlaneType.NONE) {
                // The axis is chosen by the larger delta at the first move past the threshold; a
                // tie goes to horizontal.
                planeType = if (absDeltaX >= absDeltaY) {
                    PlaneType.HORIZONTAL
                } else {
                    PlaneType.VERTICAL
                }
            }
        }

        // Only the locked axis is applied to the view; before the axis is locked the view does not
        // move.
        when (planeType) {
            PlaneType.HORIZONTAL -> noticeView.x = translationX
            PlaneType.VERTICAL -> noticeView.y = translationY
            else -> {}
        }

        listener?.onSwipeProgress(planeType, getSwipeProgress())
    }

    private fun handlePointerUp(event: MotionEvent) {
        // Index of the pointer that was lifted, taken from the action bits.
        val pointerIndex = (event.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr
                MotionEvent.ACTION_POINTER_INDEX_SHIFT
        val pointerId = event.getPointerId(pointerIndex)

        if (pointerId == activePointerId) {
            // If the tracked pointer lifted, tracking moves to the other of the first two
            // pointers.
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            activePointerId = event.getPointerId(newPointerIndex)
        }
    }

    private fun handleTouchUp(view: View) {
        activePointerId = -1

        // Horizontal drags can finish left or right; vertical drags can finish only upwards;
        // anything else springs back. Without a locked axis nothing is animated.
        when (planeType) {
            PlaneType.HORIZONTAL -> {
                when {
                    isSwipedLeft() -> {
                        animateOut(Direction.LEFT, true)
                        // The final progress is reported here because applyFractionOnUpdate skips
                        // swipes made by the user.
                        listener?.onSwipeProgress(planeType, -1f)
                    }

                    isSwipedRight() -> {
                        animateOut(Direction.RIGHT, true)
                        listener?.onSwipeProgress(planeType, 1f)
                    }

                    else -> resetPosition()
                }
            }

            PlaneType.VERTICAL -> {
                when {
                    isSwipedUp() -> {
                        animateOut(Direction.UP, true)
                        listener?.onSwipeProgress(planeType, -1f)
                    }

                    else -> resetPosition()
                }
            }

            else -> {}
        }

        // A release without movement past the threshold counts as a tap, whatever axis state
        // remains.
        if (!hasMoved) {
            listener?.onClick()
        }

        hasMoved = false
        view.parent?.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * Cancel returns a dragged view to its original position.
     */
    private fun handleCancel(view: View) {
        activePointerId = -1
        // Only a drag with a locked axis has moved the view, so only then is a spring-back needed.
        if (planeType != PlaneType.NONE) {
            resetPosition()
        }
        hasMoved = false
        view.parent?.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * Sets the listener for swipe events. The listener is notified when the notice is swiped in a particular direction.
     */
    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun getListener(): Listener? {
        return listener
    }

    /**
     * Animates the notice back to its original position (used when swipe is not completed).
     */
    private fun resetPosition() {
        // Blocks touch until the spring-back ends; the tracked values are zeroed so the next
        // gesture starts fresh.
        isResetting = true
        translationX = 0f
        translationY = 0f
        touchDownX = 0f
        touchDownY = 0f

        noticeView.animate()
            // Replaces the update listener of a previous animation with one that does nothing
            .setUpdateListener { }
            .setDuration(200)
            .setInterpolator(OvershootInterpolator(1.5f))
            .x(originalX)
            .y(originalY)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isResetting = false
                    // The axis is cleared only when the spring-back ends, so the 0 progress
                    // reported below still carries the dragged axis.
                    planeType = PlaneType.NONE
                }
            })

        listener?.onSwipeProgress(planeType, 0f)
    }

    /**
     * Animates the notice out in the specified direction (used for swipe actions).
     */
    override fun swipe(direction: Direction) {
        // Ignored while another out or in animation runs, but not during a spring-back.
        if (isAnimating) {
            return
        }

        // Sets the axis so progress updates from the animation carry the matching plane.
        planeType = when (direction) {
            Direction.LEFT -> PlaneType.HORIZONTAL
            Direction.RIGHT -> PlaneType.HORIZONTAL
            Direction.UP -> PlaneType.VERTICAL
            Direction.DOWN -> PlaneType.VERTICAL
        }

        animateOut(direction, swipeByUser = false)
    }

    private fun animateOut(direction: Direction, swipeByUser: Boolean) {
        isAnimating = true
        val newX = when (direction) {
            // Moves the view off (right: to the parent's right edge) along the swipe axis and back
            // to its original place on the other axis.
            Direction.LEFT -> -getViewWidth().toFloat()
            // Right swipes end at the parent's width, so the view starts just past the parent's
            // right edge.
            Direction.RIGHT -> getParentWidth().toFloat()
            Direction.UP -> originalX
            Direction.DOWN -> originalX
        }

        val newY = when (direction) {
            Direction.LEFT -> originalY
            Direction.RIGHT -> originalY
            Direction.UP -> -getViewHeight().toFloat()
            // Down moves the view by one view height from the parent's top; up moves it to minus
            // its own height.
            Direction.DOWN -> getViewHeight().toFloat()
        }

        // User swipes already travelled part of the way, so they take 100 ms instead of 200 ms.
        val duration: Long = if (swipeByUser) {
            SWIPE_ANIMATION_DURATION
        } else {
            ANIMATE_OUT_DURATION
        }
        noticeView.animate()
            // Reports progress only for swipes not made by the user
            .setUpdateListener { applyFractionOnUpdate(swipeByUser, direction, this, it) }
            .setDuration(duration)
            .setInterpolator(AccelerateInterpolator())
            .x(newX)
            .y(newY)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener is told before the flags are cleared.
                    listener?.onSwipedOut(direction)
                    isAnimating = false
                    planeType = PlaneType.NONE
                }
            })
    }

    /**
     * Animates the notice in from a certain direction (such as LEFT, RIGHT, UP, DOWN).
     */
    override fun animateIn(from: Direction) {
        // The view is placed off screen at the start point and animated to its original place.
        isAnimating = true
        val startX = when (from) {
            Direction.LEFT -> -getParentWidth().toFloat()
            Direction.RIGHT -> getParentWidth().toFloat()
            Direction.UP -> originalX
            Direction.DOWN -> originalX
        }

        val startY = when (from) {
            Direction.LEFT -> originalY
            Direction.RIGHT -> originalY
            Direction.UP -> -getViewHeight().toFloat()
            Direction.DOWN -> getViewHeight().toFloat()
        }

        planeType = when (from) {
            Direction.LEFT -> PlaneType.HORIZONTAL
            Direction.RIGHT -> PlaneType.HORIZONTAL
            Direction.UP -> PlaneType.VERTICAL
            Direction.DOWN -> PlaneType.VERTICAL
        }

        noticeView.x = startX
        noticeView.y = startY

        noticeView.animate()
            .setUpdateListener { updateSwipeProgress(from, this, it) }
            .setDuration(200)
            .setInterpolator(OvershootInterpolator(1.5f))
            .x(originalX)
            .y(originalY)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener?.onAnimatedIn()
                    isAnimating = false
                    planeType = PlaneType.NONE
                }
            })
    }

    /**
     * Reports the progress of the animate-in animation to the listener.
     * It goes from -1 (LEFT or UP) or 1 (RIGHT or DOWN) towards 0.
     */
    private fun updateSwipeProgress(direction: Direction, presenter: NoticeSwipePresenter, animator: ValueAnimator) {
        val value = when (direction) {
            // For example a fraction of 0.25 coming in from LEFT reports -0.75, and from RIGHT
            // 0.75.
            Direction.LEFT, Direction.UP -> animator.animatedFraction - 1
            Direction.RIGHT, Direction.DOWN -> 1 - animator.animatedFraction
        }

        presenter.listener?.onSwipeProgress(presenter.planeType, value)
    }

    /**
     * Reports the progress of the swipe-out animation to the listener.
     * Skipped for swipes made by the user, whose final progress is already reported on touch up.
     */
    private fun applyFractionOnUpdate(swipeByUser: Boolean, direction: Direction, presenter: NoticeSwipePresenter, animator: ValueAnimator) {
        if (!swipeByUser) {
            val value = when (direction) {
                // Progress grows from 0 towards -1 for LEFT and UP and towards 1 for RIGHT and
                // DOWN.
                Direction.LEFT, Direction.UP -> -animator.animatedFraction
                Direction.RIGHT, Direction.DOWN -> animator.animatedFraction
            }

            presenter.listener?.onSwipeProgress(presenter.planeType, value)
        }
    }

    // Helper methods to determine swipe progress and state
    private fun getSwipeProgress(): Float {
        // Maps the view centre linearly between the two thresholds onto -1..1; with a width of 300
        // the thresholds are 100 and 200, so a centre of 150 gives 0 and a centre of 175 gives
        // 0.5.
        return when (planeType) {
            PlaneType.HORIZONTAL -> {
                if (isSwipedLeft()) return -1f
                if (isSwipedRight()) return 1f
                (translationX + getHorizontalCenter() - getHorizontalThreshold()) / (getHorizontalFarThreshold() - getHorizontalThreshold()) * 2 - 1
            }

            PlaneType.VERTICAL -> {
                // Vertically the span runs from one fifth to four fifths of the height; with
                // height 100 a centre of 50 gives 0.
                if (isSwipedUp()) return -1f
                (translationY + getVerticalCenter() - getVerticalThreshold()) / (getBottomLimit() - getVerticalThreshold()) * 2 - 1
            }

            PlaneType.NONE -> 0f
        }
    }

    /**
     * The view centre is left of one third of the view width; with width 300 that means an x below
     * -50.
     */
    private fun isSwipedLeft() = translationX + getHorizontalCenter() < getHorizontalThreshold()

    private fun isSwipedRight() = translationX + getHorizontalCenter() > getHorizontalFarThreshold()

    private fun isSwipedUp() = translationY + getVerticalCenter() < getVerticalThreshold()

    private fun getBottomLimit() = getViewHeight() * 4f / 5f

    private fun getHorizontalThreshold() = getViewWidth() / 3f

    private fun getHorizontalFarThreshold() = getViewWidth() * 2f / 3f

    private fun getHorizontalCenter() = getViewWidth() / 2f

    private fun getVerticalCenter() = getViewHeight() / 2f

    private fun getViewHeight() = noticeView.height

    private fun getViewWidth() = noticeView.width

    /**
     * Falls back to the view's own width when the parent is not a ViewGroup.
     */
    private fun getParentWidth() = (noticeView.parent as? ViewGroup)?.width ?: getViewWidth()

    private fun getVerticalThreshold() = getViewHeight() / 5f

    companion object {
        private val TAG = NoticeSwipePresenter::class.java.simpleName // Log tag
        private const val ANIMATE_OUT_DURATION = 200L // Duration of out animation
        private const val SWIPE_ANIMATION_DURATION = 100L // Duration of swipe animation
        private const val TOUCH_THRESHOLD = 4f  //  Minimum distance to consider it a drag event
    }
}
