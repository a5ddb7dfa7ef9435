/*
 * Builds a ticket-like outline from a fixed sequence of points on a 113 by 185 design grid,
 * stretched to the actual size. Every x is multiplied by width/113 and every y by height/185, so
 * the outline scales non-uniformly to fill any bounds. layoutDirection and density are not used.
 * The points start at (0, 155), run down the left side to a wavy bottom edge near y 184, go up the
 * right side at x 112, cross a wavy top edge near y 0 to 3, and return down the left side to (0,
 * 155).
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection

internal class TicketShape : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: LayoutDensity
    ): Outline = Outline.Generic(
        Path().apply {
            // Example: a 226 by 370 size gives widthScale 2 and heightScale 2; a 113 by 370 size
            // gives 1 and 2, stretching only vertically. A zero width or height collapses that
            // axis to 0.
            val widthScale = size.width / DefaultWidth
            val heightScale = size.height / DefaultHeight

            // Start point (0, 155) in design units; DefaultAppRadius is used here as a y
            // coordinate.
            a(scaleX(0f, widthScale), scaleY(DefaultAppRadius, heightScale))
            c(scaleX(0f, widthScale), scaleY(169.627f, heightScale))
            d(
                scaleX(0f, widthScale), scaleY(178.544f, heightScale),
                scaleX(6.4692f, widthScale), scaleY(182.506f, heightScale),
                scaleX(12.9384f, widthScale), scaleY(183.497f, heightScale)
            )
            d(
                scaleX(16.5615f, widthScale), scaleY(184.052f, heightScale),
                scaleX(22.3625f, widthScale), scaleY(183.803f, heightScale),
                scaleX(29.9999f, widthScale), scaleY(183.665f, heightScale)
            )
            d(
                scaleX(36.9326f, widthScale), scaleY(183.557f, heightScale),
                scaleX(45.1746f, widthScale), scaleY(183.518f, heightScale),
                scaleX(54.535f, widthScale), scaleY(183.992f, heightScale)
            )
            d(
                scaleX(60.7362f, widthScale), scaleY(184.307f, heightScale),
                scaleX(71.816f, widthScale),   scaleY(184.897f, heightScale),
                scaleX(82f, widthScale),       scaleY(184.988f, heightScale))
            d(
                scaleX(88.6876f, widthScale), scaleY(185.057f, heightScale),
                scaleX(94.9288f, widthScale), scaleY(184.838f, heightScale),
                scaleX(98.5402f, widthScale), scaleY(183.992f, heightScale)
            )
            d(
                scaleX(109.488f, widthScale), scaleY(181.428f, heightScale),
                scaleX(112f, widthScale), scaleY(174.493f, heightScale),
                scaleX(112f, widthScale), scaleY(167.063f, heightScale)
            )
            // Right side at x 112, from y 155 to y 30.
            c(scaleX(112f, widthScale), scaleY(155f, heightScale))
            c(scaleX(112f, widthScale), scaleY(30f, heightScale))
            d(
                scaleX(112.033f, widthScale), scaleY(22.8375f, heightScale),
                scaleX(112f, widthScale), scaleY(18.1054f, heightScale),
                scaleX(112f, widthScale), scaleY(17f, heightScale)
            )
            d(
                scaleX(112f, widthScale), scaleY(10.0651f, heightScale),
                scaleX(106.99f, widthScale), scaleY(0.292262f, heightScale),
                scaleX(94.583f, widthScale), scaleY(1.20803f, heightScale)
            )
            d(
                scaleX(90.2205f, widthScale), scaleY(1.53003f, heightScale),
                scaleX(86.027f, widthScale), scaleY(1.72463f, heightScale),
                scaleX(82f, widthScale), scaleY(1.82339f, heightScale)
            )
            d(
                scaleX(70.1458f, widthScale), scaleY(2.05981f, heightScale),
                scaleX(52.6879f, widthScale), scaleY(2.77752f, heightScale),
                scaleX(34f, widthScale), scaleY(0.894846f, heightScale)
            )
            // Two control y values are negated, placing them at about -0.04 and -0.09 design
            // units, just above the top edge.
            d(
                scaleX(25.2772f, widthScale), -scaleY(0.0389497f, heightScale),
                scaleX(21.0878f, widthScale), -scaleY(0.0934073f, heightScale),
                scaleX(17.417f, widthScale), scaleY(0.216874f, heightScale)
            )
            d(
                scaleX(2.69185f, widthScale), scaleY(1.46156f, heightScale),
                scaleX(0f, widthScale), scaleY(9.54173f, heightScale),
                scaleX(0f, widthScale), scaleY(19.0403f, heightScale)
            )
            // Ends back at the start point (0, 155).
            c(scaleX(0f, widthScale), scaleY(DefaultAppRadius, heightScale))
        }
    )

    /**
     * scaleX and scaleY compute the same product; the scale passed in decides the axis.
     */
    private fun scaleX(x: Float, scale: Float): Float = x * scale

    private fun scaleY(y: Float, scale: Float): Float = y * scale

    companion object {
        /**
         * Design grid size that all path coordinates refer to.
         */
        private const val DefaultWidth = 113f
        private const val DefaultHeight = 185f

        private const val DefaultAppRadius = 155f
    }
}
