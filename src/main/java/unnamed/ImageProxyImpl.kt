/*
 * Wraps an android.media.Image as a ClosableResource. unwrap returns the Image itself or what
 * CameraApi28 can extract, and close closes the image.
 */
package unnamed

import android.media.Image
import android.os.Build
import kotlin.reflect.KClass

class ImageProxyImpl(private val image: Image) : ClosableResource {

    private val lock = Any()

    override fun <T : Any> unwrap(type: KClass<T>): T? {
        return when (type) {
            Image::class -> image as T
            else -> when {
                // Above O_MR1 means API 28 or later; older versions return null for any other
                // type.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 -> CameraApi28.unwrapImage(
                    image, type
                )

                else -> null
            }
        }
    }

    override fun close() {
        image.close()
    }

    override fun toString() = "Image-${StreamFormat(format).name}-w${width}h${height}-t${timestamp}"

    /**
     * Read once at construction, so these stay readable after close().
     */
    override val format: Int = image.format

    override val width: Int = image.width

    override val height: Int = image.height

    override val timestamp: Long = image.timestamp
}
