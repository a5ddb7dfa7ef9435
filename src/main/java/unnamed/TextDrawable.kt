/*
 * Drawable that draws one text layout, styled by SliderTextStyle, centred in its bounds. setText
 * updates the layout and requests a redraw. The intrinsic size is font size or drawn width plus
 * the absolute text offsets. Alpha and colour filters are ignored.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.abs

@Suppress("DEPRECATION")
class TextDrawable(
    val textStyle: SliderTextStyle
) : Drawable() {

    private var textLayout = TextDrawableLayout(textStyle)
    private val bounds = RectF()

    fun setText(text: String) {
        textLayout.setText(text)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        bounds.set(getBounds())
        val x = bounds.centerX()
        val y = bounds.centerY()
        textLayout.draw(canvas, x, y)
    }

    override fun getIntrinsicHeight(): Int {
        return (textStyle.fontSize + abs(textStyle.offsetY)).toInt()
    }

    override fun getIntrinsicWidth(): Int {
        // Uses the bounds saved by the last draw, so before any draw the width is only the
        // absolute offsetX.
        return (bounds.width() + abs(textStyle.offsetX)).toInt()
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        // Always reports TRANSLUCENT; setAlpha and setColorFilter have no effect.
        return PixelFormat.TRANSLUCENT
    }

}
