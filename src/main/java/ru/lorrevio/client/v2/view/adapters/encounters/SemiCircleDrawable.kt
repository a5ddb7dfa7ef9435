/*
 * Fills a solid half of an oval sized to the drawable's bounds, with the curved side facing the
 * chosen Direction and a single fill paint whose color can be changed later. draw stretches the
 * canvas twofold along the arc's axis and, for RIGHT and BOTTOM, shifts it back, so the kept half
 * of the doubled oval covers the bounds.
 */
package ru.lorrevio.client.v2.view.adapters.encounters

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

class SemiCircleDrawable @JvmOverloads constructor(
        color: Int = Color.BLUE,
        private val angle: Direction = Direction.LEFT
) : Drawable() {

    private val paint = Paint()

    private val arcBounds = RectF()

    /**
     * Setting color updates the paint directly, and the new color appears on the next draw.
     */
    var color: Int = color
        set(value) {
            field = value
            paint.color = value
        }

    init {
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        var startAngle: Float
        val rect: Rect = bounds
        // With bounds 0..100 wide, the scaled oval spans 0..200 on screen. LEFT keeps its left
        // half at 0..100, while RIGHT translates by -50 scaled units (-100 on screen), so its
        // right half lands at 0..100.
        if (angle == Direction.LEFT || angle == Direction.RIGHT) {
            canvas.scale(2f, 1f)// stretch along x, only half of the circle is drawn
            startAngle = if (angle == Direction.RIGHT) {
                canvas.translate(-(rect.right / 2).toFloat(), 0f)
                270f
            } else {
                90f
            }
        } else {
            canvas.scale(1f, 2f)
            startAngle = if (angle == Direction.BOTTOM) {
                canvas.translate(0f, -(rect.bottom / 2).toFloat())
                0f
            } else {
                -180f
            }
        }
        arcBounds.set(rect)
        val sweepAngle = 180f

        // useCenter true closes the arc through the centre, so the 180 degree sweep fills a
        // half-disc; restore then undoes the scale and translate.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, true, paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        // stub
    }

    override fun setColorFilter(cf: ColorFilter?) {
        // stub
    }

    override fun getOpacity(): Int {
        // stub
        return PixelFormat.UNKNOWN
    }

    enum class Direction {
        LEFT, RIGHT, TOP, BOTTOM
    }
}
