package unnamed

import android.view.MotionEvent

/**
 * Takes a view's touch events in front of the view's own handling, which it gets as
 * [defaultHandler] and may call with the event, changed or not.
 */
interface TouchEventHandler {
    fun onTouchEvent(ev: MotionEvent, defaultHandler: Function1<MotionEvent, Boolean>): Boolean
}
