/*
 * Leading-margin span that paints a Compose shape as a bullet beside text, using a brush, alpha
 * and draw style. The bullet's x is the line's x minus the bullet-plus-gap width, clamped at zero.
 * It is centred vertically between the line's top and bottom. It is drawn only on the line where
 * the span starts, and the paint's previous style is restored afterwards.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.abs

class BulletLeadingMarginSpan(
    val shape: Shape,
    val bulletWidthPx: Float,
    val bulletHeightPx: Float,
    gapWidthPx: Float,
    val brush: Brush,
    val alpha: Float,
    val drawStyle: DrawStyle,
    val density: Density,
    textIndentPx: Float,
) : LeadingMarginSpan {

    val bulletGapPx: Int = Rounding.roundToInt(bulletWidthPx + gapWidthPx)
    /**
     * Example: an indent of 40 px with a 10 px bullet and a 6 px gap gives 40 - 16 = 24.
     */
    val textIndentPx: Int = Rounding.roundToInt(textIndentPx) - bulletGapPx

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (c == null) return

        val centerY = (top + bottom).toFloat() / 2f
        // Example: x = 10 with a bullet-plus-gap of 16 gives -6, which is clamped to 0.
        val bulletOffsetX = RangeUtils.coerceAtLeast(x - bulletGapPx, 0)

        // Later lines of the spanned paragraph share the margin but get no bullet.
        if ((text as Spanned).getSpanStart(this) == start && p != null) {
            val previousStyle = p.style
            BulletPainter.applyDrawStyle(p, drawStyle)
            // width goes into the high 32 bits, height into the low 32 bits
            val widthBits = bulletWidthPx.toRawBits().toLong()
            val size = PackedSize.create(
                (bulletHeightPx.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
            )
            BulletPainter.drawWithBrush(p, brush, alpha, size) {
                drawBullet(this, size, dir, c, p, bulletOffsetX, centerY)
            }
            p.style = previousStyle
        }
    }

    private companion object {
        fun drawBullet(
            span: BulletLeadingMarginSpan,
            size: Long,
            dir: Int,
            canvas: Canvas,
            paint: Paint,
            offsetX: Int,
            centerY: Float,
        ) {
            BulletPainter.drawOutline(
                outline = span.shape.createOutline(
                    size = size,
                    layoutDirection = if (dir > 0) LayoutDirection.Ltr else LayoutDirection.Rtl,
                    density = span.density,
                ),
                canvas = canvas,
                paint = paint,
                offsetX = offsetX,
                centerY = centerY,
                direction = dir,
            )
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // A stored indent of zero or more gives no margin. Only a negative value, meaning the
        // indent is smaller than bullet plus gap, is returned as its magnitude, so -8 gives 8.
        if (textIndentPx >= 0) return 0
        return abs(textIndentPx)
    }
}
