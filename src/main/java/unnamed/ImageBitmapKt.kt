package unnamed

/**
 * Creates a bitmap.
 *
 * @param width width the bitmap should allocate
 * @param height height the bitmap should allocate
 * @param config the config of the bitmap
 * @param hasAlpha whether the bitmap reserves an alpha channel
 * @param colorSpace the color space the bitmap renders into
 */
fun createImageBitmap(
    width: Int,
    height: Int,
    config: Int = ColorSpaceConstants.defaultConfig,
    hasAlpha: Boolean = true,
    colorSpace: androidx.compose.ui.graphics.colorspace.c = androidx.compose.ui.graphics.colorspace.e.a.A()
): SizeSource = BitmapConversions.createImage(
    width, height, config, hasAlpha, colorSpace
)
