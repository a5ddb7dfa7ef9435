package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize

internal class CachedImageDrawer {

    var image: ImageBitmap? = null
    var canvas: Canvas? = null
    var density: Density? = null
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    var size: IntSize = IntSize.Zero
    var config: ImageBitmapConfig = ImageBitmapConfig.Argb8888
    val drawScope = CanvasDrawScope()

    /**
     * Clear out the [ImageBitmap]
     */
    fun DrawScope.drawClear() {
        // BlendMode.Clear zeroes every pixel it covers, so the colour passed here has no effect.
        drawRect(color = Color.Black, blendMode = BlendMode.Clear)
    }

    /**
     * First draw the supplied [block] onto an [ImageBitmap] buffer and then draw the associated
     * [ImageBitmap] into the current canvas. If the bounds of the current [ImageBitmap] are
     * smaller than the requested size to draw into or the desired [config] is different
     * than the existing config then a new [ImageBitmap] is allocated, otherwise the
     * same [ImageBitmap] instance is re-used.
     * The caller is able to modify the existing bitmap through means of modifying or updating
     * the [block] lambda parameter with different calls to [drawCached]
     */
    fun drawCached(
        config: ImageBitmapConfig,
        size: IntSize,
        density: Density,
        layoutDirection: LayoutDirection,
        block: DrawScope.() -> Unit
    ) {
        this.density = density
        this.layoutDirection = layoutDirection
        var cachedImage = image
        var cachedImageCanvas = canvas
        // A new bitmap is allocated only when the requested size exceeds the current bitmap or the
        // config changes. For example, a 200x200 bitmap is reused for a 100x50 request.
        if (cachedImage == null ||
            cachedImageCanvas == null ||
            size.width > cachedImage.width ||
            size.height > cachedImage.height ||
            this.config != config
        ) {
            cachedImage = ImageBitmap(size.width, size.height, config)
            cachedImageCanvas = Canvas(cachedImage)
            image = cachedImage
            canvas = cachedImageCanvas
            this.config = config
        }
        // Stored even when the bitmap is reused, so drawResult copies only the region drawn this
        // time and not the whole, possibly larger, bitmap.
        this.size =  size
        drawScope.draw(density, layoutDirection, cachedImageCanvas, size.toSize()) {
            // The reused bitmap still holds the previous pixels, so the requested area is cleared
            // before block draws. Pixels outside it may remain, but drawResult never reads them.
            drawClear()
            block()
        }
        // Called after drawing so the finished pixels can be prepared for display.
        cachedImage.prepareToDraw()
    }

    /**
     * Draw the cached [ImageBitmap] into the supplied [target] with the alpha blending [alpha]
     * and the [colorFilter]
     */
    fun drawResult(
        target: DrawScope,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Throws IllegalStateException if drawCached has never run.
        val image = image ?: error(
            "drawCachedImage must be invoked first before attempting to " +
                    "draw the result into another destination"
        )

        target.drawImage(
            image = image,
            srcSize = size,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    }
}
