package ru.lorrevio.client.util.glide.transformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import unnamed.IPhotoWithCenter
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min

/**
 * Crops the photo to the target size like a centre crop, but centred on the face, whose centre
 * the photo gives in percent of its width and height. Without a photo or a face centre the crop
 * is centred; the crop never leaves the photo.
 */
class RelativeFaceCenterTransformation(photo: IPhotoWithCenter?) : BitmapTransformation() {

    private val xPercent: Int = photo?.faceXPercent ?: CENTER_PERCENT
    private val yPercent: Int = photo?.faceYPercent ?: CENTER_PERCENT

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        if (width == outWidth && height == outHeight) return toTransform

        val scale = max(outWidth.toFloat() / width, outHeight.toFloat() / height)
        val scaledWidth = width * scale
        val scaledHeight = height * scale
        // The face centre is moved to the middle of the target, as far as the photo's edges allow.
        val dx = clamp(outWidth / 2f - scaledWidth * xPercent / 100f, outWidth - scaledWidth)
        val dy = clamp(outHeight / 2f - scaledHeight * yPercent / 100f, outHeight - scaledHeight)

        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
        }
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setHasAlpha(toTransform.hasAlpha())
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
        return result
    }

    /** An offset between lowest (at most 0) and 0. */
    private fun clamp(offset: Float, lowest: Float): Float = min(0f, max(lowest, offset))

    override fun equals(other: Any?): Boolean =
        other is RelativeFaceCenterTransformation && other.xPercent == xPercent && other.yPercent == yPercent

    override fun hashCode(): Int = ID.hashCode() + 31 * (xPercent * 101 + yPercent)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$xPercent,$yPercent".toByteArray(CHARSET))
    }

    companion object {
        private const val ID = "ru.lorrevio.client.util.glide.transformations.RelativeFaceCenterTransformation"
        private const val CENTER_PERCENT = 50
    }
}
