/*
 * Draws a rectangle filled with a linear gradient whose direction is an angle in degrees. Each
 * bounds change rebuilds the paint's shader from the color stops and the new size, then copies the
 * bounds into the float rectangle that draw fills. setAlpha changes only the paint's alpha and
 * redraws.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Градиент под углом
 */
class AngleGradientDrawable(
    val angle: Float,
    val colormap: ColorStops
) : Drawable() {

    private val paint = Paint()

    private var bounds = RectF()

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no op
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        paint.shader = createGradient(
            angle = angle,
            colors = colormap.colors,
            positions = colormap.positions,
            width = bounds.width(),
            height = bounds.height()
        )
        this.bounds.set(bounds)
    }

    companion object {
        /**
         * Создает линейный градиент под указанным углом
         *
         * @param angle угол, градусы
         * @param colors список цветов
         * @param positions список позиций цвета в цикле [0.f - 1.f]
         * @param width ширина вьюхи
         * @param height высота промежутка вьюхи
         */
        fun createGradient(
            angle: Float,
            colors: IntArray,
            positions: FloatArray?,
            width: Int,
            height: Int
        ): LinearGradient {

            // Integer division: a width of 201 gives a center x of 100.
            val cx = width / 2
            val cy = height / 2

            val r = cx.toFloat()

            // The gradient line passes through the center and reaches half the width along x and
            // half the height along y. Screen y grows downward, so adding the sine term to the
            // start and subtracting it from the end makes 90 degrees run bottom to top. For 200 by
            // 100 at 90 degrees, start is (100, 100) and end is (100, 0), while 0 degrees runs
            // from (0, 50) to (200, 50).
            val sn = sin(angle.toRadians()) * cy.toFloat()
            val cs = cos(angle.toRadians()) * r

            val startX = -cs + cx
            val startY = sn + cy

            val endX = cs + cx
            val endY = -sn + cy

            // CLAMP extends the end colors past the two points.
            return LinearGradient(
                startX,
                startY,
                endX,
                endY,
                colors,
                positions,
                Shader.TileMode.CLAMP,
            )
        }


        fun Float.toRadians(): Float = (PI * this / 180).toFloat()
    }
}
