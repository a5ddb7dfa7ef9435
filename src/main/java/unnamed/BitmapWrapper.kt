/*
 * Adapts a Bitmap to SizeSource: size and pixel format are read live from the bitmap, and prepare
 * forwards to prepareToDraw.
 */
package unnamed

import android.graphics.Bitmap

internal class BitmapWrapper(val bitmap: Bitmap) : SizeSource {
    override fun prepare() {
        bitmap.prepareToDraw()
    }

    override val pixelFormat: Int
        get() = BitmapConversions.toPixelFormat(bitmap.config)

    override val height: Int get() = bitmap.height
    override val width: Int get() = bitmap.width
}
