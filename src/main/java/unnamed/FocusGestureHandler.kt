/*
 * Turns indirect touch events into focus moves: each event is converted to a MotionEvent and fed
 * to a GestureDetector, whose fling handler calls onMoveFocus. A down event takes focusDirection
 * from the event's count and re-enables flings. A move or up that was already consumed calls
 * reset, which clears the direction and suppresses flings until the next down. A fling moves focus
 * Next or Previous only along the current axis.
 */
package unnamed

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.compose.ui.focus.FocusDirection
import kotlin.math.abs

class FocusGestureHandler(
    context: Context,
    private val onMoveFocus: (FocusDirection) -> Unit,
) {
    private val gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
        // Returning true from onDown lets the detector keep tracking the gesture so that onFling
        // can fire.
        override fun onDown(e: MotionEvent): Boolean = true
        override fun onShowPress(e: MotionEvent) = Unit
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = true
        override fun onLongPress(e: MotionEvent) = Unit
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (suppressFling) return true

            // Example: velocityX -900 and velocityY 200 in DPadHorizontal mode move Previous. In
            // DPadVertical mode the same fling moves nothing because X dominates, and in None mode
            // no fling moves focus.
            val isFocusHorizontal = focusDirection == FocusDirections.DPadHorizontal
            if (isFocusHorizontal) {
                if (abs(velocityX) > abs(velocityY)) {
                    val direction = if (velocityX > 0) FocusDirection.Next else FocusDirection.Previous
                    onMoveFocus(direction)
                }
            } else {
                if (focusDirection == FocusDirections.DPadVertical && abs(velocityY) > abs(velocityX)) {
                    onMoveFocus(if (velocityY > 0) FocusDirection.Next else FocusDirection.Previous)
                }
            }
            return true
        }
    })

    var focusDirection: FocusDirections = FocusDirections.None
        private set
    private var suppressFling = false

    fun reset() {
        focusDirection = FocusDirections.None
        suppressFling = true
    }

    fun handlePointerEvent(indirectPointerEvent: IndirectTouchEvent, isConsumed: Boolean): Boolean {
        val event = MotionEventConverter.toMotionEvent(indirectPointerEvent)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                focusDirection = indirectPointerEvent.count
                suppressFling = false
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                if (isConsumed) {
                    reset()
                }
            }
        }
        // The result is the detector's own return value, whatever the isConsumed flag was.
        return gestureDetector.onTouchEvent(event)
    }
}
