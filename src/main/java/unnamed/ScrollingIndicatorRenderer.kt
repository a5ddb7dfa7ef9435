package unnamed

import android.graphics.RectF
import com.yandex.div.internal.widget.indicator.b
import com.yandex.div.internal.widget.indicator.c

internal class ScrollingIndicatorRenderer(
    private val styleParams: IndicatorStyle
) : PageIndicatorAnimator {
    private var itemWidth: Float = 0f
    private var positionOffset = 0f
    private var spaceBetween = 0f
    private val rect = RectF()
    private val itemSize: b = with(styleParams.inactiveShape()) {
        when (this) {
            is c.a -> d()
            is c.b -> {
                d().d(
                    d().g() + g(),
                    d().f() + g()
                )
            }
        }
    }

    override fun setSpaceBetween(spaceBetweenCenters: Float) {
        spaceBetween = spaceBetweenCenters
    }

    override fun getItemRect(x: Float, y: Float, parentWidth: Float, isRtl: Boolean): RectF {
        val actualItemWidth = itemWidth.takeIf { it != 0f } ?: styleParams.activeShape().d().b()

        if (isRtl) {
            val itemOffset = spaceBetween * positionOffset
            rect.left =
                x - MathUtils.atMost(itemOffset, spaceBetween) - actualItemWidth / 2
            rect.right = x - MathUtils.atLeast(itemOffset, 0f) + actualItemWidth / 2
        } else {
            val itemOffset = spaceBetween * positionOffset
            rect.left = x + MathUtils.atLeast(itemOffset, 0f) - actualItemWidth / 2
            rect.right = x + MathUtils.atMost(itemOffset, spaceBetween) + actualItemWidth / 2
        }

        rect.top = y - styleParams.activeShape().d().a() / 2
        rect.bottom = y + styleParams.activeShape().d().a() / 2

        if (rect.left < 0) {
            rect.offset(-rect.left, 0f)
        }
        if (rect.right > parentWidth) {
            rect.offset(-(rect.right - parentWidth), 0f)
        }
        return rect
    }

    override fun setItemWidth(width: Float) {
        itemWidth = width
    }

    override fun getSpacing(position: Int): Float = styleParams.inactiveShape().b()

    override fun getItemShape(position: Int): b = itemSize

    override fun getColor(position: Int): Int = styleParams.inactiveShape().a()

    override fun setPositionOffset(index: Int, value: Float) {
        positionOffset = value
    }

    override fun getSecondaryColor(position: Int): Int = styleParams.inactiveShape().c()
}
