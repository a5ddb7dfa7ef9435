/*
 * Wraps another drawable and passes its bounds, alpha, colour filter and outline to it. Each draw
 * paints the wrapped drawable first and the stroked rounded rectangle after it, so the border lies
 * on top.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.vk.core.util.Screen

/**
 * Draws [drawable] with a thin light border along its edge, so that a dark background stays
 * visible on a dark screen; a [GradientDrawable]'s corner radius rounds the border too.
 */
class BorderedDrawable(private val drawable: Drawable) : Drawable() {
    private val strokeWidth = Screen.dpFloat(1f) / 2
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@BorderedDrawable.strokeWidth
        color = 0x1FFFFFFF
    }
    private val rect = RectF()

    /**
     * Read on every draw; a drawable other than a GradientDrawable gets square corners.
     */
    private val cornerRadius: Float
        get() = (drawable as? GradientDrawable)?.cornerRadius ?: 0f

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        drawable.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
        // A stroke is centred on its path, so moving in by half the width keeps it inside bounds:
        // a 1 px stroke drawn 0.5 px in covers exactly the outer pixel.
        val inset = strokeWidth / 2
        rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    override fun getOutline(outline: Outline) {
        drawable.getOutline(outline)
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
        // Scales the border's alpha with the wrapped drawable's: 255 gives 31 (0x1F), and 128
        // gives 15.
        paint.alpha = alpha * 0x1F / 0xFF
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
