/*
 * Sets a paint's color, blend mode and style in place and hands the blur filter, possibly null, to
 * BlurMaskFilterUtils. It returns the same PaintWrapper for chaining.
 */
package unnamed

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle

fun PaintWrapper.applyBlurPaint(
    color: Color = Color.Black,
    blendMode: BlendMode = BlendMode.SrcOver,
    blurFilter: BlurMaskFilter? = null,
    style: PaintingStyle = PaintingStyle.Fill,
): PaintWrapper = apply {
    this.color = color
    this.blendMode = blendMode
    this.style = style
    BlurMaskFilterUtils.setBlurMaskFilter(
        this,
        blurFilter
    )
}
