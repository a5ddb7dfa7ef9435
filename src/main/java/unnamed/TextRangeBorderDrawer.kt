/*
 * Draws a text range's fill and border stroke on a canvas. Corner radii are computed once from the
 * border, and are null without a border, which gives a plain rectangle. The corner variants keep
 * only some of the eight radii, so a range split across lines can round just its outer ends. Each
 * draw fills first and then strokes, with the stroke inset so it stays within the range.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.DisplayMetrics
import com.yandex.div2.DivSolidBackground
import com.yandex.div2.DivTextRangeBackground
import com.yandex.div2.DivTextRangeBorder
import kotlin.math.max

internal class TextRangeBorderDrawer(
    private val metrics: DisplayMetrics,
    private val border: DivTextRangeBorder?,
    private val background: DivTextRangeBackground?,
    private val canvas: Canvas,
    private val resolver: ExpressionResolver
) {
    private val paint = Paint()

    /**
     * Uses Android's order: x,y pairs for the top-left, top-right, bottom-right and bottom-left
     * corners.
     */
    private val bgRoundRadii: FloatArray? =
        border?.let { TextRangeBorders.getBorderRadii(it, metrics, resolver) }

    init {
        if (border != null) {
            paint.apply {
                style = Paint.Style.STROKE
                isAntiAlias = true
                // Stroke width is evaluated once here. drawBorderWithRadii evaluates it again for
                // its inset.
                strokeWidth = border.b.evaluate(resolver, metrics).toFloat()
                border.b?.a?.let { color = it.b(resolver).toInt() }
            }
        }
    }

    fun drawBackground(start: Float, top: Float, end: Float, bottom: Float) {
        drawBackgroundWithRadii(bgRoundRadii, start, top, end, bottom)
    }

    fun drawLeftCorners(start: Float, top: Float, end: Float, bottom: Float) {
        drawBackgroundWithRadii(
            FloatArray(8).apply {
                // Indices 0,1 and 6,7 are the top-left and bottom-left corners. The other entries
                // stay 0.
                if (bgRoundRadii != null) {
                    set(0, bgRoundRadii[0])
                    set(1, bgRoundRadii[1])
                    set(6, bgRoundRadii[6])
                    set(7, bgRoundRadii[7])
                }
            },
            start,
            top,
            end,
            bottom
        )
    }

    fun drawRightCorners(start: Float, top: Float, end: Float, bottom: Float) {
        drawBackgroundWithRadii(
            FloatArray(8).apply {
                // Indices 2–5 are the top-right and bottom-right corners. Without radii, all eight
                // entries stay 0.
                if (bgRoundRadii != null) {
                    set(2, bgRoundRadii[2])
                    set(3, bgRoundRadii[3])
                    set(4, bgRoundRadii[4])
                    set(5, bgRoundRadii[5])
                }
            },
            start,
            top,
            end,
            bottom
        )
    }

    fun drawSquareBackground(start: Float, top: Float, end: Float, bottom: Float) {
        // All-zero radii go through addRoundRect and give sharp corners.
        drawBackgroundWithRadii(FloatArray(8), start, top, end, bottom)
    }

    private fun drawBackgroundWithRadii(
        radii: FloatArray?,
        start: Float,
        top: Float,
        end: Float,
        bottom: Float
    ) {
        val rangeRect = RectF().apply {
            set(start, top, end, bottom)
        }
        (background?.b() as? DivSolidBackground)?.run {
            // A new fill Paint is made each call, and its colour is resolved at draw time.
            val backgroundPaint = Paint().apply {
                style = Paint.Style.FILL
                color = this@run.a.b(resolver).toInt()
            }

            canvas.drawPath(createRoundPath(radii, rangeRect), backgroundPaint)
        }

        drawBorderWithRadii(radii, start, top, end, bottom)
    }

    private fun drawBorderWithRadii(
        radii: FloatArray?,
        start: Float,
        top: Float,
        end: Float,
        bottom: Float
    ) {
        val bgRect = RectF()

        // Without a border, or when the border has no value, no stroke is drawn.
        val borderValue = border?.b ?: return
        val borderWidth = borderValue.evaluate(resolver, metrics).toFloat()
        val borderHalfWidth = borderWidth / 2F
        // A stroke is centred on its path, so the rect is inset by half the width. Width 4 turns
        // (10,0,50,20) into (12,2,48,18).
        bgRect.set(
            max(0F, start + borderHalfWidth),
            max(0F, top + borderHalfWidth),
            max(0F, end - borderHalfWidth),
            max(0F, bottom - borderHalfWidth)
        )
        // The radii are copied so bgRoundRadii is left unchanged. With half width 2, radius 8
        // becomes 6 and radius 1 clamps to 0.
        val borderRadii = radii?.copyOf()?.also {
            for (i in it.indices) {
                it[i] = max(0F, it[i] - borderHalfWidth)
            }
        }

        canvas.drawPath(createRoundPath(borderRadii, bgRect), paint)
    }

    private fun createRoundPath(radii: FloatArray?, rect: RectF): Path {
        return Path().apply {
            reset()
            if (radii == null) {
                addRect(rect, Path.Direction.CW)
            } else {
                addRoundRect(rect, radii, Path.Direction.CW)
            }
            close()
        }
    }
}
