/*
 * Rounds the corners of its children by drawing an overlay on top of them: a bitmap filled with
 * the mask color with a rounded rectangle cleared from its middle, so children show only inside
 * that area. When the view is selected, a rounded border stroke is drawn over it as well. Colors,
 * border width and corner radius come from attributes, and the mask bitmap and border rectangle
 * are cached and rebuilt in dispatchDraw when the size changes.
 */
package ru.lorrevio.client.v3.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.lorrevio.client.R

class RoundedCornersLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var borderWidth = 0f
    private var cornerRadius = 0f
    private var borderColor = 0
    /**
     * Color painted over the corners and the border band, white by default; those areas show this
     * color, not what lies behind the view.
     */
    private var maskBorderColor = 0

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var maskBitmap: Bitmap
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private lateinit var borderRect: RectF

    init {
        readAttributes(context, attrs)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so the overlay covers their corners.
        super.dispatchDraw(canvas)
        val w = width
        val h = height
        // Bitmap.createBitmap rejects zero sizes, so nothing is drawn until the view has been laid
        // out.
        if (w == 0 || h == 0) return

        // The mask and border rect are built from the first non-zero size and rebuilt when it
        // changes.
        val sizeChanged = !::maskBitmap.isInitialized || maskBitmap.width != w || maskBitmap.height != h
        if (sizeChanged) {
            maskBitmap = createMask(w, h)
        }

        if (!::borderRect.isInitialized || sizeChanged) {
            // A stroke is centered on its path, so insetting by half the width keeps the whole
            // border inside: width 4 gives an inset of 2 and a stroke from 0 to 4.
            val padding = borderWidth * 0.5f
            borderRect = RectF(
                padding,
                padding,
                w - padding,
                h - padding
            )
        }
        canvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint)
        if (isSelected) {
            canvas.drawRoundRect(
                borderRect,
                cornerRadius,
                cornerRadius,
                borderPaint
            )
        }
    }

    private fun createMask(width: Int, height: Int): Bitmap {
        val mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mask)

        maskBorderPaint.color = maskBorderColor
        canvas.drawRect(
            0f, 0f, width.toFloat(), height.toFloat(), maskBorderPaint
        )

        // Cut the rounded inner area out of the mask
        maskBorderPaint.xfermode = clearXfermode
        // The cleared area is inset by the full border width and its radius shrinks by half of it:
        // radius 16 and border 4 give a rect inset 4 with radius 14.
        val maskCornerRadius = cornerRadius - borderWidth * 0.5f
        canvas.drawRoundRect(
            RectF(
                borderWidth,
                borderWidth,
                width - borderWidth,
                height - borderWidth
            ),
            maskCornerRadius,
            maskCornerRadius,
            maskBorderPaint
        )
        return mask
    }

    /**
     * Called after the attributes are read, so the paint uses their width and color.
     */
    private fun initBorderPaint() {
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.RoundedCornersLayout, 0, 0
        )
        borderColor = a.getColor(
            R.styleable.RoundedCornersLayout_border_color,
            Color.TRANSPARENT
        )
        maskBorderColor = a.getColor(
            R.styleable.RoundedCornersLayout_mask_border_color,
            Color.WHITE
        )
        borderWidth = a.getDimensionPixelSize(
            R.styleable.RoundedCornersLayout_border_width,
            0
        ).toFloat()
        // Dimensions are read as whole pixels; with the default width and radius of 0 the cleared
        // area covers the whole view and no overlay shows.
        cornerRadius = a.getDimensionPixelSize(
            R.styleable.RoundedCornersLayout_corner_radius,
            0
        ).toFloat()
        a.recycle()
        initBorderPaint()
    }
}
