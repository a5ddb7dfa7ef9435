/*
 * Lets this layout take a gesture away from its children once the finger moves far enough from
 * where it touched down. Taps and small movements still reach the children.
 */
package ru.lorrevio.client.v3.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.sqrt
import unnamed.Dimens

class InterceptTouchConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * When false, every event goes straight to ConstraintLayout's default handling.
     */
    var interceptingEnabled: Boolean = true

    private var touchSlop: Int = Dimens.dpToPx(context, 8f)
    private var downX: Float = -1f
    private var downY: Float = -1f
    private var lastTouchTime: Long = 0L

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (interceptingEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A nonzero time arms the move check until the next reset.
                    lastTouchTime = System.currentTimeMillis()
                    downX = event.x
                    downY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // Take over the gesture once the finger has moved farther than the slop since ACTION_DOWN
                    if (lastTouchTime > 0) {
                        // Uses straight-line distance. For example, dx 18 and dy 24 give 30, which
                        // exceeds a 24 px slop.
                        if (sqrt(((event.x - downX) * (event.x - downX) + (event.y - downY) * (event.y - downY)).toDouble()) > touchSlop) {
                            // Disarms the check, so later moves are not tested again until a new
                            // ACTION_DOWN. After true is returned, the child gets ACTION_CANCEL
                            // and this view receives the rest of the gesture.
                            lastTouchTime = 0
                            downX = -1f
                            downY = -1f
                            return true
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
