/*
 * Computes the bounds of a single moving indicator item, stretching it from the current position
 * toward the next as the page offset goes from 0 to 1. The host passes spacing, width and offset
 * through the setters and then reads the rect. Color, width and shape come from the inactive
 * style. In getItemRect, the active shape's d().a() sets the height and d().b() is the fallback
 * width.
 */
package unnamed

import android.graphics.RectF
import com.yandex.div.internal.widget.indicator.b
import com.yandex.div.internal.widget.indicator.c

/**
 * Класс, вычисляющий положение и свойства элемента индикатора
 * в зависимости от смещения страницы при анимации.
 *
 * @param styleParams стиль конкретного индикатора
 */
internal class IndicatorItemPlacer(private val styleParams: IndicatorParams) :
    PageIndicatorAnimator {
    private var spaceBetweenCenters = 0f
    /**
     * The same rect is reused on every getItemRect call, so callers must copy it to keep it past
     * the next call.
     */
    private val itemRect = RectF()
    private var positionOffset = 0f
    private var itemWidth = 0f
    private val itemShape: b

    /**
     * The c.a variant uses item.d() as is. For c.b, the shape is rebuilt from item.d() with
     * item.g() added to its g() and f() values.
     */
    init {
        when (val item = styleParams.inactiveShape()) {
            is c.a -> {
                itemShape = item.d()
            }
            is c.b -> {
                itemShape = b.b_2.d(
                    item.d(),
                    item.d().g() + item.g(),
                    item.d().f() + item.g(),
                    0f,
                    4,
                    null
                )
            }
        }
    }

    override fun setSpaceBetweenCenters(space: Float) {
        spaceBetweenCenters = space
    }

    override fun getItemRect(
        left: Float,
        top: Float,
        layoutWidth: Float,
        isLayoutRtl: Boolean
    ): RectF {
        // A width of 0 means setItemWidth was never called or was given 0, so the active shape's
        // d().b() is used instead.
        var width = itemWidth
        if (width == 0f) {
            width = styleParams.activeShape().d().b()
        }

        itemRect.top = top - styleParams.activeShape().d().a() / 2

        // The leading edge moves over offsets 0 to 0.5 and the trailing edge over 0.5 to 1. For
        // example, LTR with space 20: at 0.25 right is left+10+w/2 and left is left-w/2; at 0.75
        // right is left+20+w/2 and left is left+10-w/2; at 1 the item sits one space further. RTL
        // mirrors this.
        if (isLayoutRtl) {
            itemRect.right = left - MathUtils4.coerceAtLeast(
                spaceBetweenCenters * (positionOffset - 0.5f) * 2,
                0f
            ) + width / 2
            itemRect.left = left - MathUtils4.coerceAtMost(
                positionOffset * spaceBetweenCenters * 2,
                spaceBetweenCenters
            ) - width / 2
        } else {
            itemRect.right = left + MathUtils4.coerceAtMost(
                positionOffset * spaceBetweenCenters * 2,
                spaceBetweenCenters
            ) + width / 2
            itemRect.left = left + MathUtils4.coerceAtLeast(
                spaceBetweenCenters * (positionOffset - 0.5f) * 2,
                0f
            ) - width / 2
        }

        itemRect.bottom = top + styleParams.activeShape().d().a() / 2

        // Shifts the rect back inside 0 to layoutWidth without resizing it. If the rect is wider
        // than the layout, the right check runs last and the left edge ends up negative.
        if (itemRect.left < 0) {
            itemRect.offset(-itemRect.left, 0f)
        }
        if (itemRect.right > layoutWidth) {
            itemRect.offset(-(itemRect.right - layoutWidth), 0f)
        }

        return itemRect
    }

    override fun setItemWidth(width: Float) {
        itemWidth = width
    }

    /**
     * Ignores index, so every item reports the inactive shape's b().
     */
    override fun getItemWidth(index: Int): Float {
        return styleParams.inactiveShape().b()
    }

    /**
     * Метод, позволяющий получить форму элемента
     */
    override fun getItemShape(index: Int): b {
        // The shape is built once in init, and every index gets it.
        return itemShape
    }

    /**
     * Метод, позволяющий получить цвет элемента
     */
    override fun getItemColor(index: Int): Int {
        return styleParams.inactiveShape().a()
    }

    /**
     * Only the offset is kept and position is ignored. The rect is placed relative to the left
     * value passed into getItemRect.
     */
    override fun setPositionOffset(position: Int, offset: Float) {
        positionOffset = offset
    }

    override fun getSelectedItemColor(index: Int): Int {
        // The selected color also comes from the inactive shape, read through c() rather than a().
        return styleParams.inactiveShape().c()
    }
}
