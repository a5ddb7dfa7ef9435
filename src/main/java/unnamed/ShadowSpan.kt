/*
 * Character span that draws text with a shadow: each draw-state update calls setShadowLayer with
 * the stored radius, offsets and color.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

class ShadowSpan(
    val shadowColor: Int,
    val shadowDx: Float,
    val shadowDy: Float,
    val shadowRadius: Float
) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }
}
