/*
 * Describes paint sources as a sealed hierarchy. The companion factory turns colors, optional stop
 * positions, geometry and tile mode into gradient or composite brushes. Each concrete brush later
 * sets up a Paint2 for a given size and alpha through applyTo.
 */
package unnamed

sealed class Brush2 {
    companion object BrushFactory {
        fun linearGradient(
            colors: List<Color2>,
            start: Offset = Offset.Zero,
            end: Offset = Offset.Infinite,
            tileMode: TileMode = TileMode.Clamp
        ): Brush2 = LinearGradientBrush(
            colors = colors, colorStops = null, start = start, end = end, tileMode = tileMode
        )

        /**
         * Splits the pairs into two parallel lists in the same order, so (0f to red, 1f to blue)
         * gives colors [red, blue] and stops [0f, 1f]; an empty call gives two empty lists.
         */
        fun linearGradientStops(
            vararg colorStops: Pair<kotlin.Float, Color2>,
            start: Offset = Offset.Zero,
            end: Offset = Offset.Infinite,
            tileMode: TileMode = TileMode.Clamp
        ): Brush2 {
            val colors = colorStops.map { it.second }
            val stops = colorStops.map { it.first }
            return LinearGradientBrush(colors = colors, colorStops = stops, start = start, end = end, tileMode = tileMode)
        }

        /**
         * Both ends sit at x = 0, so only y varies; with the defaults the gradient runs from y = 0
         * to positive infinity.
         */
        fun verticalGradient(
            colors: List<Color2>,
            startY: kotlin.Float = 0f,
            endY: kotlin.Float = kotlin.Float.POSITIVE_INFINITY,
            tileMode: TileMode = TileMode.Clamp,
        ): Brush2 = linearGradient(colors, Offset(0f, startY), Offset(0f, endY), tileMode)

        fun verticalGradient(
            vararg colorStops: Pair<kotlin.Float, Color2>,
            startY: kotlin.Float = 0f,
            endY: kotlin.Float = kotlin.Float.POSITIVE_INFINITY,
            tileMode: TileMode = TileMode.Clamp,
        ): Brush2 = linearGradientStops(
            *colorStops,
            start = Offset(0f, startY),
            end = Offset(0f, endY),
            tileMode = tileMode,
        )

        fun radialGradient(
            colors: List<Color2>,
            center: Offset = Offset.Unspecified,
            radius: kotlin.Float = kotlin.Float.POSITIVE_INFINITY,
            tileMode: TileMode = TileMode.Clamp,
        ): Brush2 = RadialGradientBrush(
            colors = colors, colorStops = null, center = center, radius = radius, tileMode = tileMode
        )

        /**
         * Each brush passes through y51.b before the composite is built, with dstBrush first and
         * srcBrush second.
         */
        fun compose(dstBrush: Brush2, srcBrush: Brush2, blendMode: BlendMode): Brush2 =
            CompositeShaderBrush(y51.b(dstBrush), y51.b(srcBrush), blendMode)
    }

    val intrinsicSize: Size = Size.Unspecified

    abstract fun applyTo(size: Size, p: Paint2, alpha: kotlin.Float)
}
