package ru.lorrevio.client.v3.ui.content.crop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import unnamed.LoadedBitmap
import kotlin.math.max
import kotlin.math.min

/**
 * The crop of [source] in a view of [width] x [height]: the crop frame is the view's centred
 * square, the photo is drawn in [viewport] (moved and scaled by the gestures, always covering the
 * frame), and the crop rect is the frame's part of the photo in fractions of its size (0 to 1).
 * A gesture tells [onCropRectChanged] the new rect, then [onChanged].
 */
class PhotoCropper(
    val source: LoadedBitmap,
    width: Int,
    height: Int,
    cropRect: RectF?,
    private val onCropRectChanged: (RectF) -> Unit,
    private val onChanged: () -> Unit
) {

    class Viewport(val rect: RectF)

    private val frame: RectF
    val viewport: Viewport
    /** The view's size, dimmed outside the frame, with the frame's border. */
    val overlay: Bitmap

    private val photoWidth = source.bitmap.width.toFloat()
    private val photoHeight = source.bitmap.height.toFloat()
    // the smallest scale at which the photo still covers the frame
    private val minScale: Float

    init {
        val side = min(width, height).toFloat()
        frame = RectF((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        minScale = max(side / photoWidth, side / photoHeight)
        val rect = if (cropRect != null && cropRect.width() > 0f) {
            // the rect's left, top and width land on the frame's
            val scale = side / (cropRect.width() * photoWidth)
            val left = frame.left - cropRect.left * photoWidth * scale
            val top = frame.top - cropRect.top * photoHeight * scale
            RectF(left, top, left + photoWidth * scale, top + photoHeight * scale)
        } else {
            // the photo centred over the frame
            val w = photoWidth * minScale
            val h = photoHeight * minScale
            RectF(frame.centerX() - w / 2, frame.centerY() - h / 2, frame.centerX() + w / 2, frame.centerY() + h / 2)
        }
        viewport = Viewport(rect)
        fit()
        overlay = drawOverlay(width, height)
    }

    /** Scales the photo by [scale] about (centerHX, centerHY) and moves that point to (centerX, centerY). */
    fun scale(centerX: Float, centerY: Float, centerHX: Float, centerHY: Float, scale: Float) {
        val rect = viewport.rect
        val newScale = max(rect.width() / photoWidth * scale, minScale)
        val factor = newScale * photoWidth / rect.width()
        rect.set(
            centerX - (centerHX - rect.left) * factor,
            centerY - (centerHY - rect.top) * factor,
            centerX + (rect.right - centerHX) * factor,
            centerY + (rect.bottom - centerHY) * factor
        )
        changed()
    }

    /** Moves the photo by (x, y). */
    fun move(x: Float, y: Float) {
        viewport.rect.offset(x, y)
        changed()
    }

    private fun changed() {
        fit()
        val rect = viewport.rect
        onCropRectChanged(
            RectF(
                (frame.left - rect.left) / rect.width(),
                (frame.top - rect.top) / rect.height(),
                (frame.right - rect.left) / rect.width(),
                (frame.bottom - rect.top) / rect.height()
            )
        )
        onChanged()
    }

    // keeps the frame inside the photo
    private fun fit() {
        val rect = viewport.rect
        if (rect.width() < frame.width() || rect.height() < frame.height()) {
            val w = photoWidth * minScale
            val h = photoHeight * minScale
            rect.set(rect.centerX() - w / 2, rect.centerY() - h / 2, rect.centerX() + w / 2, rect.centerY() + h / 2)
        }
        val dx = when {
            rect.left > frame.left -> frame.left - rect.left
            rect.right < frame.right -> frame.right - rect.right
            else -> 0f
        }
        val dy = when {
            rect.top > frame.top -> frame.top - rect.top
            rect.bottom < frame.bottom -> frame.bottom - rect.bottom
            else -> 0f
        }
        rect.offset(dx, dy)
    }

    private fun drawOverlay(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val outside = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(frame, Path.Direction.CW)
        }
        canvas.drawPath(outside, Paint().apply { color = Color.argb(0x99, 0, 0, 0) })
        canvas.drawRect(frame, Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
            color = Color.WHITE
        })
        return bitmap
    }
}
