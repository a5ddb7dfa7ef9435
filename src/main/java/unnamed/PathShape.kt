/*
 * Builds a closed outline whose corner regions keep fixed, density-scaled sizes while the runs
 * between them follow the given size. Every coordinate is multiplied by density, and the top and
 * bottom runs place their inner points with a stretch factor that maps the leftover width onto an
 * 88-unit span, so those curves widen in proportion.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

public object PathShape : Shape {

    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): androidx.compose.ui.graphics.p {
        val path: Path = androidx.compose.ui.graphics.f.a()
        val scale = density.density
        val corner = 36.0f * scale
        path.a(0.0f, corner)
        val zero = scale * 0.0f
        path.d(-0.0001f * scale, 23.5f * scale, 5.9872f * scale, zero, scale * 35.9873f, zero)
        // The size packs the width bits in the high half and the height bits in the low half.
        val widthBits = (size shr 32).toInt()
        val width = Float.fromBits(widthBits)
        val fixedWidth = scale * 72.0f
        val designWidth = scale * 88.0f
        // Top edge control points are stretched with the width between the fixed corners.
        val stretch = (width - fixedWidth) / designWidth
        // Example at scale 1 and width 160: stretch = (160 − 72) / 88 = 1, so the x values here
        // are 6.8559 + 36, 25.1283 + 36 and 41.5824 + 36. Widths under 72 × scale make stretch
        // negative.
        path.d(
            6.8559f * scale * stretch + corner, zero, 25.1283f * scale * stretch + corner, 1.4f * scale,
            41.5824f * scale * stretch + corner, 3.0f * scale
        )
        val topInset = 4.0f * scale
        // The last pair is (stretch × 88 × scale + 36 × scale, 4 × scale); because stretch ×
        // designWidth equals width − fixedWidth, its x is width − 36 × scale, the same value as
        // rightCornerX below.
        path.d(
            58.0365f * scale * stretch + corner, 4.6f * scale, 78.4337f * scale * stretch + corner, topInset,
            stretch * designWidth + corner, topInset
        )
        val rightCornerX = Float.fromBits(widthBits) - corner
        val rightX = rightCornerX + corner
        path.d(11.5f * scale + rightCornerX, zero + topInset, rightX, 4.5714f * scale + topInset, rightX, 32.0f * scale + topInset)
        val bottomRightCornerX = Float.fromBits(widthBits) - corner
        // The low 32 bits hold the height; each lower edge measures its y values from height − 36
        // × scale.
        val heightBits = (size and 0xffffffffL).toInt()
        val bottomCornerY = Float.fromBits(heightBits) - corner
        path.c(Float.fromBits(widthBits), bottomCornerY)
        val bottomInset = scale * 30.0f
        val bottomEdgeY = bottomCornerY + bottomInset
        path.d(
            corner + bottomRightCornerX, 24.0f * scale + bottomCornerY, 12.0f * scale + bottomRightCornerX, bottomEdgeY,
            zero + bottomRightCornerX, bottomEdgeY
        )
        val bottomStretch = (Float.fromBits(widthBits) - fixedWidth) / designWidth
        val bottomBaseY = Float.fromBits(heightBits) - corner
        path.d(
            77.1594f * scale * bottomStretch + corner, bottomInset + bottomBaseY,
            51.5565f * scale * bottomStretch + corner, 30.6f * scale + bottomBaseY,
            35.8696f * scale * bottomStretch + corner, 33.0f * scale + bottomBaseY
        )
        val bottomEndY = corner + bottomBaseY
        path.d(
            20.1826f * scale * bottomStretch + corner, 35.4f * scale + bottomBaseY,
            5.7391f * scale * bottomStretch + corner, bottomEndY,
            bottomStretch * zero + corner, bottomEndY
        )
        val leftCornerY = Float.fromBits(heightBits) - corner
        // Its last pair is (0, height − 36 × scale), on the same x as the pair (0, 36 × scale)
        // given to the first path call.
        path.d(scale * 4.5f, corner + leftCornerY, zero, scale * 13.0f + leftCornerY, zero, zero + leftCornerY)
        path.close()
        return androidx.compose.ui.graphics.p.a(path)
    }
}
