package unnamed

import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.MeasureScope

/**
 * Measure policy for a layout with several lists of measurables.
 *
 * The intrinsic sizes are derived from [measure]: every measurable is wrapped so that it reports
 * its intrinsic size, and the layout is measured with only one side bounded.
 */
interface IntrinsicMeasurePolicy {

    /**
     * Returns the maximum intrinsic width of the layout for the given [height].
     *
     * @param measurables intrinsic measurables of the given layout.
     * @param height height to find the width appropriately.
     */
    fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int {
        // Wrapping each measurable makes measure() see max intrinsic widths instead of real
        // measurements. The list grouping is kept.
        val mappedMeasurables = measurables.map {
            it.map {
                IntrinsicSizedMeasurable(
                    it,
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Width
                )
            }
        }
        // Only height is bounded, so the width measure() returns is the intrinsic value.
        val constraints = ConstraintsFactory.create(maxHeight = height)
        val scope = androidx.compose.ui.layout.f(this, layoutDirection)
        return with(scope.measure(mappedMeasurables, constraints)) {
            width
        }
    }

    /**
     * Returns the minimum intrinsic width of the layout for the given [height].
     *
     * @param measurables intrinsic measurables of the given layout.
     * @param height height to find the width appropriately.
     */
    fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int {
        // Same as maxIntrinsicWidth, but each measurable reports its min intrinsic width.
        val mappedMeasurables = measurables.map {
            it.map {
                IntrinsicSizedMeasurable(
                    it,
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Width
                )
            }
        }
        // Width stays unbounded here as well, so only height limits the result.
        val constraints = ConstraintsFactory.create(maxHeight = height)
        val scope = androidx.compose.ui.layout.f(this, layoutDirection)
        return with(scope.measure(mappedMeasurables, constraints)) {
            width
        }
    }

    /**
     * Returns the maximum intrinsic height of the layout for the given [width].
     *
     * @param measurables intrinsic measurables of the given layout.
     * @param width width to find the height appropriately.
     */
    fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int {
        // Measurables report max intrinsic heights; the nesting of the lists is preserved.
        val mappedMeasurables = measurables.map {
            it.map {
                IntrinsicSizedMeasurable(
                    it,
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Height
                )
            }
        }
        // Only width is bounded, so the height measure() returns is the intrinsic value.
        val constraints = ConstraintsFactory.create(maxWidth = width)
        val scope = androidx.compose.ui.layout.f(this, layoutDirection)
        return with(scope.measure(mappedMeasurables, constraints)) {
            height
        }
    }

    /**
     * Returns the minimum intrinsic height of the layout for the given [width].
     *
     * @param measurables intrinsic measurables of the given layout.
     * @param width width to find the height appropriately.
     */
    fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int {
        // Same as maxIntrinsicHeight, but each measurable reports its min intrinsic height.
        val mappedMeasurables = measurables.map {
            it.map {
                IntrinsicSizedMeasurable(
                    it,
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Height
                )
            }
        }
        // Height stays unbounded, so only width limits the result.
        val constraints = ConstraintsFactory.create(maxWidth = width)
        val scope = androidx.compose.ui.layout.f(this, layoutDirection)
        return with(scope.measure(mappedMeasurables, constraints)) {
            height
        }
    }

    /**
     * Measures the lists of measurables with the given constraints.
     */
    fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Long
    ): MeasureResult
}
