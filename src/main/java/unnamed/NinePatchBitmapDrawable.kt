/*
 * Draws a bitmap as a nine-patch stretched to the drawable's size, with the four insets marking
 * the fixed borders. setBitmap builds the NinePatch chunk from the insets current at that moment.
 * Changing an inset later only invalidates, so the insets must be set before the bitmap to take
 * effect.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class NinePatchBitmapDrawable : Drawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    private var ninePatch: NinePatch? = null

    private var bitmap: Bitmap? = null

    /**
     * The inset setters redraw but do not rebuild the chunk; the next setBitmap picks up the new
     * value.
     */
    var leftInset = 0
        set(inset) {
            field = inset
            // update
            invalidateSelf()
        }

    var topInset = 0
        set(inset) {
            field = inset
            // update
            invalidateSelf()
        }

    var bottomInset = 0
        set(inset) {
            field = inset
            // update
            invalidateSelf()
        }

    var rightInset = 0
        set(inset) {
            field = inset
            // update
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        if (ninePatch == null) {
            return
        }

        // Drawn at the canvas origin with the bounds' size: bounds from 10,10 to 110,60 draw a 100
        // by 50 patch at 0,0.
        val rect = Rect(0, 0, bounds.width(), bounds.height())

        ninePatch?.draw(canvas, rect, paint)
    }

    override fun setAlpha(value: Int) {
        paint.alpha = value
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        invalidateSelf()
    }

    fun setBitmap(value: Bitmap?) {
        bitmap = value
        // A null bitmap clears the patch, and draw then returns without drawing.
        ninePatch = value?.let {
            createNinePatch(it)
        }
        // update
        invalidateSelf()
    }

    private fun createNinePatch(bitmap: Bitmap): NinePatch {
        return NinePatch(bitmap, buildChunk(bitmap.width, bitmap.height, bottomInset, leftInset, rightInset, topInset))
    }

    // Builds a nine-patch chunk with two stretch divs per axis and nine regions
    private fun buildChunk(imageWidth: Int, imageHeight: Int, bottomInset: Int, leftInset: Int, rightInset: Int, topInset: Int): ByteArray {
        // The right and bottom insets become edge positions: a 100 by 60 bitmap with insets of 10
        // stretches x from 10 to 90 and y from 10 to 50.
        val bottom = imageHeight - bottomInset
        val right = imageWidth - rightInset

        // The 84 bytes are 4 header bytes, 7 ints, 4 div ints and 9 region ints: 4 + 28 + 16 + 36.
        val buffer = ByteBuffer.allocate(84)
            .order(ByteOrder.nativeOrder())
        buffer.put(1.toByte())
        buffer.put(2.toByte()) // x divs
        buffer.put(2.toByte()) // y divs
        buffer.put(9.toByte()) // regions
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(leftInset) // left
        buffer.putInt(right) // right
        buffer.putInt(topInset) // top
        buffer.putInt(bottom) // bottom
        // Two divs per axis split the image three by three, hence nine region entries.
        repeat(9) {
            buffer.putInt(1) // color
        }

        return buffer.array()
    }

    companion object
}
