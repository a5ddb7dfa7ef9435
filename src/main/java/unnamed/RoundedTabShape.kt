/*
 * Builds a tab outline on a Path from two top corner boxes of the given radius and a run of points
 * at fixed dp coordinates, mirrored for right-to-left layouts. Each x goes through multiplier * x
 * + reflectionPivot, which gives x in LTR and width − x in RTL, so one set of numbers serves both
 * directions. The lower points are placed relative to curveTop and curveShift, so the design stays
 * anchored to the bottom and right edges at any size.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

class RoundedTabShape(val radius: DpValue = 40F.dp) :
    Shape {
    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): androidx.compose.ui.graphics.p {
        // The default radius is 40dp, which is 80 px at density 2, giving a diameter of 160 px.
        val radiusPx = density.toPx(radius)
        val isRtl = layoutDirection == LayoutDirection.Rtl
        val multiplier = if (isRtl) -1f else 1f
        // size is packed with the width in the high and the height in the low 32 bits
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // Example of mirroring: at density 2, an x of 42.27dp (84.5 px) on a width of 400 px
        // becomes 315.5 px in RTL.
        val reflectionPivot = if (isRtl) width else 0f
        val paint: Path = androidx.compose.ui.graphics.f.a()
        // offsets are packed with x in the high and y in the low 32 bits
        val arcTopLeft = PackedOffset(
            ((if (isRtl) width - radiusPx * 2f else 0f).toRawBits().toLong() shl 32) or
                (0f.toRawBits().toLong() and 0xffffffffL)
        )
        // The first corner box is a square with side 2 * radius starting at y 0, at the top-left
        // in LTR and the top-right in RTL; the angles passed with it are mirrored as well.
        val arcRight = if (isRtl) width else radiusPx * 2f
        val diameter = radiusPx * 2f
        paint.r(
            rectOf(
                arcTopLeft,
                PackedOffset((arcRight.toRawBits().toLong() shl 32) or (diameter.toRawBits().toLong() and 0xffffffffL))
            ),
            if (isRtl) 0f else 180f,
            if (isRtl) -90f else 90f,
            false
        )
        // The x of the side edge: 0 in LTR and width in RTL.
        val edgeX = multiplier * 0f + reflectionPivot
        paint.a(edgeX, radiusPx)
        // The y offsets that follow run from 22.2455dp to 82.8851dp below curveTop, which sits
        // 81.5dp above the bottom.
        val curveTop = height - density.density * 81.5f
        // curveShift is the width beyond 351dp, so points written in a 351dp design land relative
        // to the right edge. Example: at density 2 and width 800, the shift is 98, and 351dp plus
        // 98 equals 800, the full width.
        val curveShift = width - density.density * 351f
        paint.c(
            edgeX,
            density.density * 22.2455f + curveTop
        )
        paint.d(
            edgeX,
            density.density * 40.0263f + curveTop,
            density.density * 6.5384f * multiplier + reflectionPivot,
            density.density * 69.0894f + curveTop,
            density.density * 42.2705f * multiplier + reflectionPivot,
            density.density * 69.0894f + curveTop
        )
        // From this point each x includes curveShift, while the earlier points near the left edge
        // use raw dp values.
        paint.d(
            density.density * 86.9357f * multiplier + reflectionPivot,
            density.density * 69.0894f + curveTop,
            (density.density * 133f + curveShift) * multiplier + reflectionPivot,
            curveTop + density.density * 69.5544f,
            (density.density * 197.3531f + curveShift) * multiplier + reflectionPivot,
            curveTop + density.density * 73.0639f
        )
        paint.d(
            (density.density * 261.4263f + curveShift) * multiplier + reflectionPivot,
            curveTop + density.density * 76.5581f,
            (density.density * 285.211f + curveShift) * multiplier + reflectionPivot,
            curveTop + density.density * 79.9245f,
            (density.density * 310.2431f + curveShift) * multiplier + reflectionPivot,
            curveTop + density.density * 81.4048f
        )
        paint.d(
            (density.density * 335.2753f + curveShift) * multiplier + reflectionPivot,
            curveTop + density.density * 82.8851f,
            (density.density * 351f + curveShift) * multiplier + reflectionPivot,
            curveTop + density.density * 64.6485f,
            (density.density * 351f + curveShift) * multiplier + reflectionPivot,
            curveTop + density.density * 43.9244f
        )
        // A mirrored x equal to width: the right edge in LTR and 0 in RTL.
        paint.c(
            width * multiplier + reflectionPivot,
            radiusPx
        )
        // The second corner box sits at the opposite top corner, spanning width − diameter to
        // width in LTR, with its angles mirrored in RTL.
        paint.r(
            rectOf(
                PackedOffset(
                    ((if (isRtl) 0f else width - diameter).toRawBits().toLong() shl 32) or
                        (0f.toRawBits().toLong() and 0xffffffffL)
                ),
                PackedOffset(
                    ((if (isRtl) diameter else width).toRawBits().toLong() shl 32) or
                        (diameter.toRawBits().toLong() and 0xffffffffL)
                )
            ),
            if (isRtl) -180f else 0f,
            if (isRtl) 90f else -90f,
            false
        )
        // Ends at radius from the starting edge on the top line, where the first corner box meets
        // y 0.
        paint.c(
            radiusPx * multiplier + reflectionPivot,
            0f
        )
        return androidx.compose.ui.graphics.p.a(paint)
    }
}
