/*
 * Converts between the platform Bitmap and the Image type by wrapping bitmaps in BitmapWrapper and
 * unwrapping them. It also maps Bitmap.Config values to and from ColorSpaceConstants ids, and
 * createImage builds a bitmap through BitmapCreator and wraps it.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.colorspace.c

/**
 * Only BitmapWrapper instances can be unwrapped; any other Image implementation throws
 * UnsupportedOperationException.
 */
fun Image.toBitmap(): Bitmap {
    return if (this is BitmapWrapper) {
        bitmap
    } else {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    }
}

fun Bitmap.fromBitmap(): Image = BitmapWrapper(this)

fun createImage(
    width: Int,
    height: Int,
    config: ColorSpaceConstants,
    hasAlpha: Boolean,
    colorSpace: c
): Image {
    config.toBitmapConfig()
    val bitmap = BitmapCreator.createBitmap(width, height, config, hasAlpha, colorSpace)
    return BitmapWrapper(bitmap)
}

/**
 * Configs without their own branch fall back to the argb8888 id.
 */
fun Bitmap.Config.toPixelFormat(): ColorSpaceConstants = when (this) {
    Bitmap.Config.ALPHA_8 -> ColorSpaceConstants.ids.alpha8()
    Bitmap.Config.ARGB_4444 -> ColorSpaceConstants.ids.argb8888()
    Bitmap.Config.RGB_565 -> ColorSpaceConstants.ids.rgb565()
    Bitmap.Config.RGBA_F16 -> ColorSpaceConstants.ids.rgbaF16()
    Bitmap.Config.HARDWARE -> ColorSpaceConstants.ids.hardware()
    else -> ColorSpaceConstants.ids.argb8888()
}

/**
 * Compares against each id in turn; a value matching none becomes ARGB_8888, so this mapping never
 * fails.
 */
fun ColorSpaceConstants.toBitmapConfig(): Bitmap.Config = when {
    this == ColorSpaceConstants.ids.argb8888() -> Bitmap.Config.ARGB_8888
    this == ColorSpaceConstants.ids.alpha8() -> Bitmap.Config.ALPHA_8
    this == ColorSpaceConstants.ids.rgb565() -> Bitmap.Config.RGB_565
    this == ColorSpaceConstants.ids.rgbaF16() -> Bitmap.Config.RGBA_F16
    this == ColorSpaceConstants.ids.hardware() -> Bitmap.Config.HARDWARE
    else -> Bitmap.Config.ARGB_8888
}
