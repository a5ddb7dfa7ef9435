package ru.lorrevio.client.util.glide.transformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min

/**
 * Crops the photo to the target size like a centre crop, but centred on the face at ([faceX],
 * [faceY]) in the photo's pixels; the crop never leaves the photo. [RelativeFaceCenterTransformation]
 * takes the face centre in percent instead.
 */
class FaceCenterTransformation(
    private val faceX: Int,
    private val faceY: Int,
    private val fitMode: FitMode
) : BitmapTransformation() {

    /** How the photo fills the target: [STANDART] scales it to cover the target. */
    enum class FitMode {
        STANDART
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        if (width == outWidth && height == outHeight) return toTransform

        val scale = max(outWidth.toFloat() / width, outHeight.toFloat() / height)
        val dx = clamp(outWidth / 2f - faceX * scale, outWidth - width * scale)
        val dy = clamp(outHeight / 2f - faceY * scale, outHeight - height * scale)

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
        other is FaceCenterTransformation && other.faceX == faceX && other.faceY == faceY &&
            other.fitMode == fitMode

    override fun hashCode(): Int = ID.hashCode() + 31 * (faceX * 31 + faceY) + fitMode.ordinal

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$faceX,$faceY,$fitMode".toByteArray(CHARSET))
    }

    companion object {
        private const val ID = "ru.lorrevio.client.util.glide.transformations.FaceCenterTransformation"
    }
}
