/*
 * Builds a fixed outline from a series of path calls whose coordinates are defined in a 112 by 185
 * box, then stretches the points to the size it is given. createOutline unpacks the width and
 * height from size and derives a scale factor for each axis. Every point is multiplied by these
 * factors, so the shape distorts unevenly when the aspect ratio differs from 112:185. A new path
 * is built on each call.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.f
import androidx.compose.ui.graphics.p
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

public class PathShape2(): Shape {
  public override fun createOutline(
    size: Long,
    layoutDirection: LayoutDirection,
    density: Density,
  ): p {
    // The path is drawn in a 112 x 185 box and scaled to the given size.
    val relativeWidth = Float.fromBits((size shr 32).toInt()) / 112f
    // size packs two floats as raw bits, with the width in the high 32 bits and the height in the
    // low 32. For a 224 by 370 size both factors are 2, so the point (112, 185) lands at (224,
    // 370).
    val relativeHeight = Float.fromBits((size and 0xFFFFFFFFL).toInt()) / 185f
    // Every coordinate below goes through one of these helpers, so the whole shape follows the
    // size.
    fun scaleX(value: Float): Float = relativeWidth * value
    fun scaleY(value: Float): Float = relativeHeight * value

    val path = f.a()
    path.a(scaleX(0.02458950f), scaleY(155.0f))
    path.d(scaleX(0.02495000f), scaleY(159.993000f), scaleX(0.02514650f), scaleY(164.723000f),
        scaleX(0.02514650f), scaleY(169.097000f))
    path.d(scaleX(0.02514650f), scaleY(177.982000f), scaleX(5.99998000f), scaleY(182.441000f),
        scaleX(13.5000000f), scaleY(183.965000f))
    path.c(scaleX(13.5921000f), scaleY(183.983000f))
    path.d(scaleX(16.4229000f), scaleY(184.558000f), scaleX(19.5495000f), scaleY(185.194000f),
        scaleX(30.0000000f), scaleY(184.944000f))
    path.d(scaleX(36.9195000f), scaleY(184.801000f), scaleX(46.6176000f), scaleY(184.368000f),
        scaleX(60.6222000f), scaleY(183.466000f))
    path.d(scaleX(69.4638000f), scaleY(182.897000f), scaleX(76.3960000f), scaleY(183.020000f),
        scaleX(82.0000000f), scaleY(183.358000f))
    path.d(scaleX(90.4389000f), scaleY(183.947000f), scaleX(95.3973000f), scaleY(185.184000f),
        scaleX(99.5251000f), scaleY(184.551000f))
    path.d(scaleX(106.025000f), scaleY(183.554000f), scaleX(112.000000f), scaleY(179.478000f),
        scaleX(112.000000f), scaleY(170.504000f))
    path.c(scaleX(112.000000f), scaleY(155.0f))
    path.c(scaleX(112.000000f), scaleY(30.0f))
    path.c(scaleX(112.000000f), scaleY(16.9621000f))
    path.d(scaleX(112.000000f), scaleY(11.1357000f), scaleX(109.862000f), scaleY(0.695833000f),
        scaleX(95.0253000f), scaleY(0.101299000f))
    // The negated small y terms put these coordinates slightly above the top of the box; for
    // example, -0.069 scaled by 2 gives -0.138.
    path.d(scaleX(90.7752000f), -scaleY(0.0690115000f), scaleX(86.4738000f),
        -scaleY(0.00838928000f), scaleX(82.0000000f), scaleY(0.163155000f))
    path.d(scaleX(67.3342000f), scaleY(0.649737000f), scaleX(51.0655000f), scaleY(2.02908000f),
        scaleX(30.0000000f), scaleY(1.56114000f))
    path.d(scaleX(26.6462000f), scaleY(1.47530000f), scaleX(23.1520000f), scaleY(1.32669000f),
        scaleX(19.5000000f), scaleY(1.09850000f))
    // Likewise, the negated x of 7.62939e-06 lies a tiny distance left of the box edge, which is
    // negligible at any normal size.
    path.d(scaleX(7.02447000f), scaleY(0.318970000f), -scaleX(7.62939e-06f),
        scaleY(6.99264000f), -scaleX(7.62939e-06f), scaleY(19.4556000f))
    path.d(-scaleX(7.62939e-06f), scaleY(20.4410000f), scaleX(0.000776291f),
        scaleY(24.2022000f), scaleX(0.00206757f), scaleY(30.0002000f))
    // This last coordinate equals the starting point passed to path.a, so the outline returns to
    // where it began.
    path.c(scaleX(0.02458950f), scaleY(155.0f))
    return p.a(path)
  }
}
