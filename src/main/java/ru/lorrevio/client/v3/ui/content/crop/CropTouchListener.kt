package ru.lorrevio.client.v3.ui.content.crop

import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot

/**
 * Turns touches into crop gestures: one finger drags the photo by the finger's movement, two
 * fingers scale it by the change of their distance about their midpoint, which may move too.
 */
class CropTouchListener(private val callback: Callback) : View.OnTouchListener {

    interface Callback {
        /**
         * (centerX, centerY) is the fingers' midpoint now, (centerHX, centerHY) at the last event;
         * scale is the ratio of their distance now to then.
         */
        fun onScale(centerX: Float, centerY: Float, centerHX: Float, centerHY: Float, scale: Float)

        /** The finger moved by (x, y) since the last event. */
        fun onDrag(x: Float, y: Float)
    }

    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val count = event.pointerCount
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // the gesture starts again from the fingers that stay down
                val up = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
                remember(event, up)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = centerX(event, -1)
                val y = centerY(event, -1)
                if (count > 1) {
                    val span = span(event, -1)
                    if (lastSpan > 0f) callback.onScale(x, y, lastX, lastY, span / lastSpan)
                    lastSpan = span
                } else {
                    callback.onDrag(x - lastX, y - lastY)
                }
                lastX = x
                lastY = y
            }
        }
        return true
    }

    private fun remember(event: MotionEvent, skip: Int) {
        lastX = centerX(event, skip)
        lastY = centerY(event, skip)
        lastSpan = span(event, skip)
    }

    private fun pointers(event: MotionEvent, skip: Int) = (0 until event.pointerCount).filter { it != skip }

    private fun centerX(event: MotionEvent, skip: Int) = pointers(event, skip).map { event.getX(it) }.average().toFloat()

    private fun centerY(event: MotionEvent, skip: Int) = pointers(event, skip).map { event.getY(it) }.average().toFloat()

    // the distance between the first two fingers, 0 with one finger
    private fun span(event: MotionEvent, skip: Int): Float {
        val p = pointers(event, skip)
        if (p.size < 2) return 0f
        return hypot(event.getX(p[0]) - event.getX(p[1]), event.getY(p[0]) - event.getY(p[1]))
    }
}
