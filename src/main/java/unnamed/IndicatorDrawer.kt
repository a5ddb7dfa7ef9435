package unnamed

import android.graphics.Canvas
import android.graphics.RectF
import com.yandex.div.internal.widget.indicator.b

/**
 * Interface for drawing the background and the items of an indicator.
 */
internal interface IndicatorDrawer {
    /**
     * Draws a background in the given [rect].
     */
    fun drawBackground(canvas: Canvas, rect: RectF)

    /**
     * Draws item depending on X and Y center coordinates and given size of item object.
     * x - center item X coordinate.
     * y - center item Y coordinate.
     * itemSize - size of the item.
     */
    fun drawItem(
        canvas: Canvas,
        x: Float,
        y: Float,
        itemSize: b,
        color: Int,
        strokeWidth: Float,
        strokeColor: Int
    )
}
