/*
 * Draws a pager indicator's background and items as rounded rectangles on a Canvas. One fill paint
 * and one stroke paint are reused and reconfigured on every call. The params style must be c.b and
 * each item size must be b.b, otherwise the casts throw ClassCastException.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.yandex.div.internal.widget.indicator.b
import com.yandex.div.internal.widget.indicator.c
import kotlin.math.ceil

/**
 * [IndicatorDrawer] that draws the indicator background and its items as rounded rectangles.
 */
internal class IndicatorItemRenderer(private val params: IndicatorParams) : IndicatorDrawer {
    private val fillPaint = Paint()
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
    }
    private val rect = RectF()

    override fun drawBackground(canvas: Canvas, rect: RectF) {
        // The local params shadows the field, which is why the style colour below is read through
        // this.params.
        val item = params.style as c.b
        val params = item.d()

        fillPaint.color = this.params.style.c()
        canvas.drawRoundRect(rect, params.e(), params.e(), fillPaint)
        // No border is drawn when the value used as the stroke colour is 0 or the stroke width is
        // 0.
        if (item.f() == 0 || item.g() == 0f) {
            return
        }

        strokePaint.color = item.f()
        strokePaint.strokeWidth = item.g()
        canvas.drawRoundRect(rect, params.e(), params.e(), strokePaint)
    }

    override fun drawItem(
        canvas: Canvas,
        x: Float,
        y: Float,
        itemSize: b,
        color: Int,
        strokeWidth: Float,
        strokeColor: Int
    ) {
        val params = itemSize as b.b

        fillPaint.color = color
        // Each edge is rounded up with ceil: for x = 10.3 and g() = 4, left = ceil(8.3) = 9 and
        // right = ceil(12.3) = 13.
        rect.left = ceil(x - params.g() / 2)
        rect.top = ceil(y - params.f() / 2)
        rect.right = ceil(x + params.g() / 2)
        rect.bottom = ceil(y + params.f() / 2)

        // keep the stroke inside the item bounds
        if (strokeWidth > 0) {
            // A stroke is centred on the rectangle's edge, so insetting by half its width keeps it
            // inside. With width 2, the rectangle 9..13 becomes 10..12.
            rect.left += strokeWidth / 2
            rect.top += strokeWidth / 2
            rect.right -= strokeWidth / 2
            rect.bottom -= strokeWidth / 2
        }

        canvas.drawRoundRect(rect, params.e(), params.e(), fillPaint)
        // The fill is always drawn, but the outline is skipped when the stroke colour is
        // transparent or the stroke width is zero.
        if (strokeColor == Color.TRANSPARENT || strokeWidth == 0f) {
            return
        }

        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        canvas.drawRoundRect(rect, params.e(), params.e(), strokePaint)
    }
}
