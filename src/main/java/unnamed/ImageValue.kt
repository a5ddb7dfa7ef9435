/*
 * Wraps either a platform Bitmap or a PictureDrawable as one image type.
 */
package unnamed

sealed interface ImageValue {

    @JvmInline
    value class Bitmap(val value: android.graphics.Bitmap) : ImageValue

    @JvmInline
    value class PictureDrawable(val value: android.graphics.drawable.PictureDrawable) : ImageValue
}
