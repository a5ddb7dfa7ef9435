/*
 * Lays out children in a layout sized from two values read off the constraints, placing each link
 * placeable at its computed offset. Which placeables exist is decided by measureLinkPlaceables,
 * guided by the shouldMeasureLinks lambda.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

internal class LinkMeasurePolicy(
    private val shouldMeasureLinks: () -> Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // measureLinks runs inside the layout block, so link placeables are measured during
        // placement, not in this measure pass.
        return layout(constraints.l(), constraints.k()) {
            measureLinks(measurables, this@LinkMeasurePolicy, this)
        }
    }

    companion object {
        fun measureLinks(
            measurables: List<Measurable>,
            policy: LinkMeasurePolicy,
            placementScope: Placeable.PlacementScope
        ) {
            // A null result from measureLinkPlaceables places nothing; a missing position lambda,
            // or one returning null, falls back to IntOffset.Zero.
            measurables
                .measureLinkPlaceables(policy.shouldMeasureLinks)
                ?.forEach { (placeable, position) ->
                    with(placementScope) {
                        placeable.w(position?.invoke() ?: IntOffset.Zero)
                    }
                }
        }
    }
}
