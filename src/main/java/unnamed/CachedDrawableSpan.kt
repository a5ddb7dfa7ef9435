/*
 * Draws a resource image inside text, holding the drawable only through a weak reference and
 * loading it with ContextCompat when ImageSpan yields none. Both getSize and draw obtain it from
 * resolveDrawable. getSize reports the drawable's right bound as the width and leaves the line's
 * font metrics as they are. draw then shifts the drawable vertically against those same metrics.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Версия [ImageSpan], хранящая drawable в [WeakReference] и загружающая его из ресурса,
 * если стандартный [ImageSpan] его не вернул.
 */
internal class CachedDrawableSpan(private val context: Context, private val resId: Int) :
    ImageSpan(context, resId) {

    private var cachedDrawable: WeakReference<Drawable>? = null

    /**
     * Reuses the drawable while the weak reference still holds it; once it is collected, or after
     * a null lookup, the next call loads it again.
     */
    private fun resolveDrawable(): Drawable? {
        var dr = cachedDrawable?.get()
        if (dr == null) {
            // drawable goes through the getDrawable override below, so a null from ImageSpan falls
            // back to ContextCompat. A null result makes draw and getSize throw at !!.
            dr = drawable
            cachedDrawable = WeakReference<Drawable>(dr)
        }
        return dr
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val d = resolveDrawable()
        canvas.save()

        val intrinsicHeight = d!!.intrinsicHeight
        val ascent = paint.fontMetricsInt.ascent
        val descent = paint.fontMetricsInt.descent
        // Example: bottom 100, bounds.bottom 40, intrinsicHeight 40, ascent -30 and descent 8 give
        // 100 - 40 + (40 - 8 - 30) / 2 = 61.
        val transY = bottom - d.bounds.bottom +
                (intrinsicHeight - descent + ascent) / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable? {
        val drawable = super.getDrawable()
        if (drawable == null) {
            val fallback = ContextCompat.getDrawable(context, resId)
            // Intrinsic bounds make bounds.right the span width that getSize returns.
            fallback?.setBounds(0, 0, fallback.intrinsicWidth, fallback.intrinsicHeight)
            return fallback
        }
        return drawable
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val d = resolveDrawable()!!
        val rect = d.bounds
        if (fm != null) {
            // Copying the paint's metrics keeps the line height set by the text rather than by the
            // drawable.
            paint.fontMetricsInt.run {
                fm.ascent = ascent
                fm.descent = descent
                fm.top = top
                fm.bottom = bottom
            }
        }
        return rect.right
    }
}
