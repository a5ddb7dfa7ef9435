/*
 * Builds a NORMAL-style BlurMaskFilter from a radius, and sets the mask filter on a wrapped
 * paint's native paint, or clears it when given null.
 */
package unnamed

import android.graphics.BlurMaskFilter

public inline fun createBlurMaskFilter(radius: Float): BlurMaskFilter {
    return BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
}

public inline fun setBlurMaskFilter(paint: PaintWrapper, maskFilter: BlurMaskFilter?) {
    getNativePaint(paint).setMaskFilter(maskFilter)
}
