package unnamed

import android.graphics.Bitmap
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.roundToInt

/**
 * Cuts the loaded photo to the crop the user chose: [rect] holds the crop's edges as fractions
 * (0..1) of the photo's width and height, so it fits the photo at whatever size it was decoded.
 * The full 0..1 rect leaves the photo as it is.
 */
class CropRectTransformation(private val rect: RectF) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val left = (rect.left.coerceIn(0f, 1f) * width).roundToInt().coerceAtMost(width - 1)
        val top = (rect.top.coerceIn(0f, 1f) * height).roundToInt().coerceAtMost(height - 1)
        val right = (rect.right.coerceIn(0f, 1f) * width).roundToInt()
        val bottom = (rect.bottom.coerceIn(0f, 1f) * height).roundToInt()
        if (left == 0 && top == 0 && right == width && bottom == height) return toTransform
        return Bitmap.createBitmap(toTransform, left, top, maxOf(1, right - left), maxOf(1, bottom - top))
    }

    override fun equals(other: Any?): Boolean = other is CropRectTransformation && other.rect == rect

    override fun hashCode(): Int = ID.hashCode() + 31 * rect.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID${rect.left},${rect.top},${rect.right},${rect.bottom}".toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "unnamed.CropRectTransformation"
    }
}
