/*
 * Wraps ImageWriter.newInstance in a JVM static method, so Java callers can reach it without the
 * object instance.
 */
package unnamed

import android.media.ImageWriter
import android.view.Surface

object ImageWriterFactory {

    @JvmStatic
    fun newImageWriter(surface: Surface, maxImages: Int, format: Int): ImageWriter =
        ImageWriter.newInstance(surface, maxImages, format)
}
