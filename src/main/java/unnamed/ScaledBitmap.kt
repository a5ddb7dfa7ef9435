package unnamed

import android.graphics.Bitmap

/**
 * Bitmap with scale info
 *
 * @param bitmap - scaled [Bitmap]
 * @param originalWidth - width of original image
 * @param originalHeight - height of original image
 */
class ScaledBitmap(
    val bitmap: Bitmap,
    val originalWidth: Int,
    val originalHeight: Int
)
