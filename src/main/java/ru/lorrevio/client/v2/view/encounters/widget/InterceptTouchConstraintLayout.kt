package ru.lorrevio.client.v2.view.encounters.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

import ru.lorrevio.client.v2.utils.ScreenUtils

/**
 * A [ConstraintLayout] that intercepts a gesture once the finger moves farther than a small
 * slop from the point of ACTION_DOWN, so the gesture stops propagating to child views.
 */
class InterceptTouchConstraintLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var isInterceptingEnabled: Boolean = true
    /**
     * The slop is 8dp, converted to pixels once at construction.
     */
    private var touchSlop: Int = ScreenUtils.dpToPixel(context, 8f)

    private var downX = -1f
    private var downY = -1f
    private var lastDownTime: Long = 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isInterceptingEnabled) { // if disabled, ignore it
            return super.onInterceptTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownTime = System.currentTimeMillis()
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                // A lastDownTime of 0 means there has been no ACTION_DOWN since the last
                // interception, so later moves in that gesture cannot trigger it again.
                if (lastDownTime > 0) {
                    // Euclidean distance from the down point. For example, dx 6 and dy 8 px give
                    // 10 px.
                    val distance = Math.sqrt(
                        ((ev.x - downX) * (ev.x - downX) + (ev.y - downY) * (ev.y - downY)).toDouble()
                    )
                    if (distance > touchSlop) {
                        // The finger moved beyond the slop since ACTION_DOWN, so intercept
                        // the gesture.
                        lastDownTime = 0
                        // Resetting the state means only the next ACTION_DOWN re-arms
                        // interception.
                        downX = -1f
                        downY = -1f
                        return true
                    }
                }
            }

        }

        return super.onInterceptTouchEvent(ev)
    }
}
