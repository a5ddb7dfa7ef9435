/*
 * Drives a notice view's motion: a slide-in when shown, drag handling from touch events, and
 * fling-out or snap-back animations. Touch events move the view along a single plane, either
 * horizontal or vertical, chosen from the first clear drag and kept until an animation ends. When
 * the finger lifts, the drag offset is compared with fixed fractions of the view's size: past a
 * third of the width sideways or a fifth of the height upward it flings out, and otherwise it
 * springs back. Two flags block touch input while an animation runs. The listener gets a signed
 * progress value on each move, plus show, swipe and click events.
 */
package ru.lorrevio.client.v3.ui.widget.notice.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import ru.lorrevio.client.v3.ui.widget.notice.view.Direction
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeView

class NoticePresenter(private val target: NoticeView) : INoticePresenter {

    companion object {
        val TAG: String = NoticePresenter::class.java.simpleName
    }

    /**
     * Captured once at construction, so the home position is wherever the view sits when the
     * presenter is created; show and returnToOrigin animate back to it.
     */
    private val initialY: Float = target.y
    private val initialX: Float = target.x

    /**
     * Set once a move exceeds 4 pixels on either axis; it decides whether a release counts as a
     * click.
     */
    private var hasMoved = false
    private var flingInProcess = false
    private var returnInProcess = false

    /**
     * INVALID_POINTER_ID means no drag is active; handleMove then treats the next move as a fresh
     * touch-down.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    /**
     * NONE until a drag or animation picks a plane; only the chosen plane's coordinate is moved.
     */
    private var planeType = INoticePresenter.PlaneType.NONE

    private var touchStartX = 0f
    private var touchStartY = 0f

    /**
     * The view position in parent coordinates, seeded from target.x and target.y on touch-down and
     * then changed by each move.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    override var listener: INoticePresenter.Listener? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        // While a show, swipe or return animation runs, every event is consumed and ignored, so a
        // drag cannot fight the animator.
        if (flingInProcess || returnInProcess) {
            return true
        }

        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                startTouch(v, event)
            }

            MotionEvent.ACTION_MOVE -> {
                handleMove(v, event)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                handlePointerUp(event)
            }

            MotionEvent.ACTION_UP -> {
                handleTouchUp(v)
            }

            MotionEvent.ACTION_CANCEL -> {
                resetPointer(v)
            }

        }

        return true
    }

    override fun show(from: Direction) {

        // Marks the entrance as a fling so touches and swipe calls are ignored until it ends.
        flingInProcess = true

        val startX: Float
        val startY: Float
        val plane: INoticePresenter.PlaneType

        // Horizontal entrances start one parent width off-screen and vertical ones one view height
        // off, keeping the other coordinate at home.
        startX = when (from) {
            Direction.LEFT -> -parentWidth.toFloat()
            Direction.RIGHT -> parentWidth.toFloat()
            Direction.UP,
            Direction.DOWN -> initialX
        }

        startY = when (from) {
            Direction.LEFT,
            Direction.RIGHT -> initialY
            Direction.UP -> -height.toFloat()
            Direction.DOWN -> height.toFloat()
        }

        plane = when (from) {
            Direction.LEFT,
            Direction.RIGHT -> INoticePresenter.PlaneType.HORIZONTAL
            Direction.UP,
            Direction.DOWN -> INoticePresenter.PlaneType.VERTICAL
        }

        planeType = plane
        target.x = startX
        target.y = startY

        val anim = target.animate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

           // ViewPropertyAnimator.setUpdateListener exists only from API 19, so older devices get
           // the animation without move callbacks.
           anim.setUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

                    // Progress runs from -1 toward 0 for LEFT and UP and from 1 toward 0 for RIGHT
                    // and DOWN, matching the sign getMoveFraction uses for drags on that side.
                    val moveFraction = when (from) {
                        Direction.LEFT, Direction.UP -> valueAnimator.animatedFraction - 1
                        Direction.RIGHT, Direction.DOWN -> 1 - valueAnimator.animatedFraction
                    }

                    listener?.onMove(planeType, moveFraction)
                }
            })
        }

        anim.setDuration(200)
            .setInterpolator(OvershootInterpolator(1.5f))
            .x(initialX)
            .y(initialY)
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator?) {
                    listener?.onShowed()
                    flingInProcess = false
                    planeType = INoticePresenter.PlaneType.NONE
                }
            })

    }

    /**
     * Ignored during a show or another swipe; the plane is set here because animateSwipe reports
     * it in its move callbacks.
     */
    override fun swipe(direction: Direction) {
        if (flingInProcess)
            return
        planeType = when(direction){
            Direction.LEFT, Direction.RIGHT -> INoticePresenter.PlaneType.HORIZONTAL
            Direction.UP, Direction.DOWN -> INoticePresenter.PlaneType.VERTICAL
        }
        animateSwipe(direction, false)
    }

    private fun startTouch(v: View, event: MotionEvent) {

        if (flingInProcess)
            return

        // The value from findPointerIndex(0) is stored as the active pointer id and then passed to
        // getX and getY; an IllegalArgumentException from those calls is only logged.
        activePointerId = event.findPointerIndex(0)
        try {
            touchStartX = event.getX(activePointerId)
            touchStartY = event.getY(activePointerId)
            // store in case view's been moved from first down
            offsetX = target.x
            offsetY = target.y
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Exception in onTouch(view, event) : $activePointerId", e)
        }

        // Stops parents such as scrolling containers from taking the gesture while the notice is
        // dragged.
        v.parent?.requestDisallowInterceptTouchEvent(true)
    }

    private fun handleMove(view: View, event: MotionEvent) {

        if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
            startTouch(view, event)
            return
        }

        // A negative index means the active pointer is not in this event, so the move is skipped.
        val pointerIndex = event.findPointerIndex(activePointerId)

        if (pointerIndex < 0)
            return

        // Find the index of the active pointer and
        // fetch its position
        val currentX = event.getX(pointerIndex)
        val currentY = event.getY(pointerIndex)

        // Calculate the distance moved
        val dx = currentX - touchStartX
        // dx and dy are measured from the touch-down point stored in touchStartX and touchStartY.
        val dy = currentY - touchStartY

        //calculate new offsets before new checks
        offsetX += dx
        // Vertical movement is only applied while the view's centre stays above four fifths of its
        // height; for a 100 px tall view any offset of 30 or more is rejected, which limits
        // downward drags.
        val newOffsetY = offsetY + dy
        if (halfHeight + newOffsetY < fourFifthsHeight) {
            offsetY = newOffsetY
        }

        val absdx = Math.abs(dx)
        val absdy = Math.abs(dy)
        // The 4 pixel threshold keeps small jitter from counting as a drag; the plane is locked on
        // the first clear move, towards whichever axis moved more, with ties going horizontal.
        if (absdx > 4 || absdy > 4) {
            hasMoved = true
            if (planeType == INoticePresenter.PlaneType.NONE) planeType = if (absdx >= absdy) INoticePresenter.PlaneType.HORIZONTAL else INoticePresenter.PlaneType.VERTICAL
        }

        // Before a plane is chosen the view stays put but the listener is still told, with
        // fraction 0.
        when (planeType) {
            INoticePresenter.PlaneType.HORIZONTAL -> target.x = offsetX
            INoticePresenter.PlaneType.VERTICAL -> target.y = offsetY
            else -> {
            }
        }
        listener?.onMove(planeType, getMoveFraction())
    }

    private fun handlePointerUp(event: MotionEvent) {
        // Extracts which pointer went up from the packed action value; if it was the active one,
        // tracking moves to the other of the first two pointers.
        val pointerIndex = (event.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
        val pointerId = event.getPointerId(pointerIndex)
        if (pointerId == activePointerId) {

            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            activePointerId = event.getPointerId(newPointerIndex)


        }
    }

    /**
     * Maps the view's centre between the lower and upper thresholds onto -1 to 1. For a 300 px
     * wide view the thresholds are 100 and 200, so offsetX 0 gives (150 - 100) / 100 * 2 - 1 = 0,
     * offsetX 50 gives 1, and past either threshold the value is clamped. Vertically only the
     * upward side is clamped.
     */
    private fun getMoveFraction(): Float {

        val maxFraction = 1.0f
        val minFraction = -1.0f
        return when(planeType) {
            INoticePresenter.PlaneType.HORIZONTAL -> when {
                outOfLeftBound() -> minFraction
                outOfRightBound() -> maxFraction
                else -> ((halfWidth + offsetX - thirdWidth) / (twoThirdsWidth - thirdWidth)) * 2 - 1
            }
            INoticePresenter.PlaneType.VERTICAL -> when {
                outOfTopBound() -> minFraction
                else -> ((halfHeight + offsetY - fifthHeight) / (fourFifthsHeight - fifthHeight)) * 2 - 1
            }
            else -> 0.0f
        }

    }

    private fun animateSwipe(direction: Direction, isFast: Boolean) {

        // Blocks touches and further swipe calls until onAnimationEnd clears it.
        flingInProcess = true

        val destinationX: Float
        val destinationY: Float

        destinationX = when (direction) {
            // Left exits move one view width past the left edge, right exits go to the parent's
            // width, and vertical exits move by one view height.
            Direction.LEFT -> -width.toFloat()
            Direction.RIGHT -> parentWidth.toFloat()
            Direction.UP, Direction.DOWN -> initialX
        }

        destinationY = when (direction) {
            Direction.LEFT, Direction.RIGHT -> initialY
            Direction.UP -> -height.toFloat()
            Direction.DOWN -> height.toFloat()
        }

        val duration: Long
        // Touch-release flings use the faster 100 ms; programmatic swipes take 200 ms.
        if (isFast) {
            duration = 100
        } else {
            duration = 200
        }

        val animator = target.animate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            animator.setUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

                    // Fast flings send no per-frame progress; handleTouchUp reports the final ±1
                    // itself right after starting the animation.
                    if (!isFast) {

                        val moveFraction = when (direction) {
                            Direction.LEFT, Direction.UP -> -valueAnimator.animatedFraction
                            Direction.RIGHT, Direction.DOWN -> valueAnimator.animatedFraction
                        }

                        listener?.onMove(planeType, moveFraction)
                    }

                }
            })
        }

        // The accelerating curve keeps the view speeding up until it has left its home position.
        animator.setDuration(duration)
            .setInterpolator(AccelerateInterpolator())
            .x(destinationX)
            .y(destinationY)
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    listener?.onSwiped(direction)
                    flingInProcess = false
                    planeType = INoticePresenter.PlaneType.NONE
                }
            })

    }

    private fun resetPointer(v: View) {
        activePointerId = MotionEvent.INVALID_POINTER_ID
        // A cancelled drag springs back only when the view actually moved.
        if (hasMoved) returnToOrigin()
        hasMoved = false
        v.parent?.requestDisallowInterceptTouchEvent(false)
    }



    private fun handleTouchUp(v: View) {

        activePointerId = MotionEvent.INVALID_POINTER_ID

        // Only left, right and upward releases can dismiss; a downward drag always springs back.
        when(planeType){

            INoticePresenter.PlaneType.HORIZONTAL -> when {
                outOfLeftBound() -> {
                    animateSwipe(Direction.LEFT, true)
                    listener?.onMove(planeType, -1.0f)
                }
                outOfRightBound() -> {
                    animateSwipe(Direction.RIGHT, true)
                    listener?.onMove(planeType, 1.0f)
                }
                else -> returnToOrigin()
            }

            INoticePresenter.PlaneType.VERTICAL -> when {
                outOfTopBound() -> {
                    animateSwipe(Direction.UP, true)
                    listener?.onMove(planeType, -1.0f)
                }
                else -> returnToOrigin()
            }

            else -> {
            }
        }

        // A release with no drag past the threshold counts as a click, even if a snap-back was
        // started above.
        if (!hasMoved)
            listener?.onClick()

        hasMoved = false
        v.parent?.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * These compare the view's centre, offset plus half its size, with fixed fractions of its own
     * size, so the dismiss distance scales with the view.
     */
    private fun outOfRightBound(): Boolean {
        return offsetX + halfWidth > twoThirdsWidth
    }

    private fun outOfLeftBound(): Boolean {
        return offsetX + halfWidth < thirdWidth
    }

    private fun outOfTopBound(): Boolean {
        return offsetY + halfHeight < fifthHeight
    }

    private fun returnToOrigin() {

        // Blocks touch input until the spring-back ends; offsets are zeroed so the next touch-down
        // reseeds them from the view's position.
        returnInProcess = true
        offsetX = 0f
        offsetY = 0f
        touchStartX = 0f
        touchStartY = 0f

        val animator = target.animate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // View.animate() reuses one animator per view, so a no-op listener replaces any update
            // listener left by show or swipe, which would otherwise keep sending move progress.
            animator.setUpdateListener(NoOpUpdateListener)
        }

        animator.setDuration(200)
            .setInterpolator(OvershootInterpolator(1.5f))
            .x(initialX)
            .y(initialY)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    returnInProcess = false
                    planeType = INoticePresenter.PlaneType.NONE
                }
            })

        // Reports 0 with the plane still set; the plane resets to NONE only when the animation
        // ends.
        listener?.onMove(planeType, 0f)
    }

    private val thirdWidth: Float
        get() = width / 3f

    private val twoThirdsWidth: Float
        get() = 2 * width / 3f

    private val width: Int
        get() = target.width

    private val halfWidth: Float
        get() = width / 2f

    /**
     * Falls back to the view's own width when the parent is not a ViewGroup.
     */
    private val parentWidth: Int
        get() = (target.parent as? ViewGroup)?.width ?: width

    private val fifthHeight: Float
        get() = height / 5f

    private val fourFifthsHeight: Float
        get() = 4 * height / 5f

    private val height: Int
        get() = target.height

    private val halfHeight: Float
        get() = height / 2f

    /**
     * Empty listener used only to clear the animator's update callback.
     */
    private object NoOpUpdateListener : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {

        }
    }
}
