/*
 * Draws a rounded bar, centered horizontally, that shrinks linearly to zero width as a countdown
 * to finishTime runs out. setFinishTime and restart cancel any running ValueAnimator and start a
 * new one. Each animation frame stores the width in progress, picks the paint and invalidates, and
 * onDraw paints from that shared state. The animation stops when the view is hidden or when onDraw
 * finds the deadline passed, and nothing restarts it until restart or setFinishTime is called.
 */
package com.vk.auth.verification.base.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.vk.auth.utils.AuthUtils
import com.vk.core.ui.design.palette.R

class HorizontalCountDownBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Deadline on the SystemClock.elapsedRealtime clock, in milliseconds; it is 0 until set, so
     * startAnimation does nothing before then.
     */
    private var finishTime = 0L
    private var animator: ValueAnimator? = null
    private var progress = 0f
    private var halfHeight = 0f
    private val normalPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.vk_azure_300) }
    private val warningPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.vk_red) }
    private val interpolator = LinearInterpolator()
    private var paint = normalPaint

    fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    fun startAnimation() {
        val timeLeft = finishTime - SystemClock.elapsedRealtime()
        if (timeLeft <= 0) return

        // The bar width is derived from the remaining time and shrinks to zero
        val currentTimeLeft = finishTime - SystemClock.elapsedRealtime()
        // Width is 0.0033333334 dp per remaining millisecond, so with 60000 ms left the bar starts
        // at 200 dp before pixel conversion.
        val startWidth = if (currentTimeLeft <= 0L) 0f else AuthUtils.dpToPx(currentTimeLeft * 0.0033333334f)
        animator = ValueAnimator.ofFloat(startWidth, 0f).apply {
            duration = timeLeft
            interpolator = this@HorizontalCountDownBar.interpolator
            addUpdateListener { animation ->
                progress = animation.animatedValue as Float
                // Switch to the warning color during the last ten seconds
                if (finishTime - SystemClock.elapsedRealtime() < 10000L) {
                    paint = warningPaint
                } else {
                    paint = normalPaint
                }
                invalidate()
            }
            start()
        }
    }

    fun restart() {
        cancelAnimation()
        startAnimation()
    }

    fun setFinishTime(time: Long) {
        cancelAnimation()
        finishTime = time
        startAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (finishTime - SystemClock.elapsedRealtime() < 0) {
            cancelAnimation()
        } else {
            // Centers the bar: with a width of 300 px and progress 200, left is 50 and right is
            // 250.
            val left = (width - progress) / 2
            val right = width - left
            canvas.drawRoundRect(left, 0f, right, height.toFloat(), halfHeight, halfHeight, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Using half the height as the corner radius gives the bar fully rounded ends.
        halfHeight = h / 2f
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility != VISIBLE) {
            cancelAnimation()
        }
    }
}
