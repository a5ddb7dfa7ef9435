/*
 * Picks the animator for an indicator style from its animation type; the when covers all three
 * animation values.
 */
package unnamed

import com.yandex.div.internal.widget.indicator.IndicatorParams

fun createIndicatorAnimator(style: IndicatorStyle): PageIndicatorAnimator = when (style.animation) {
    IndicatorParams.Animation.SCALE -> ScaleIndicatorAnimator(style)
    IndicatorParams.Animation.WORM -> IndicatorItemPlacer(style)
    IndicatorParams.Animation.SLIDER -> ScrollingIndicatorRenderer(style)
}
