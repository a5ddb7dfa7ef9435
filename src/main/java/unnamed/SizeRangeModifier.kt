/*
 * A Compose layout modifier node that limits its child's width and height to min/max bounds, where
 * NaN marks a bound as unspecified. resolveConstraints turns the bounds into pixel Constraints
 * through the current Density. measure then either fits those constraints inside the incoming ones
 * or, when enforceIncoming is false, mixes them per side with the incoming ones before measuring
 * the child. The four intrinsic-size overrides reuse the same resolved constraints, and the
 * mutable bound fields are read again on every pass.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Density

class SizeRangeModifier(
  var minWidth: Float,
  var minHeight: Float,
  var maxWidth: Float,
  var maxHeight: Float,
  var enforceIncoming: Boolean
) : Modifier.Node(), LayoutModifierNode {

    override fun MeasureScope.measure(
      measurable: Measurable,
      constraints: Constraints
    ): MeasureResult {
        val wrappedConstraints = when {
            // With enforceIncoming set, the resolved bounds are clamped into the incoming
            // constraints, so the parent's limits take precedence over this modifier's own.
            enforceIncoming -> constraints.constrain(resolveConstraints(this))
            else -> {
                // Without enforced incoming constraints, a specified bound takes the
                // wrapped constraint and an unspecified one the incoming constraint.
                val wC = resolveConstraints(this)

                // Example: with minWidth unspecified, maxWidth resolving to 100 px and an incoming
                // minWidth of 300, the result is 300.coerceAtMost(100) = 100, which keeps the min
                // from exceeding the max.
                val minWidth = when {
                    !minWidth.isNaN() -> wC.minWidth
                    else -> constraints.minWidth.coerceAtMost(wC.maxWidth)
                }

                val maxWidth = when {
                    !maxWidth.isNaN() -> wC.maxWidth                     // wrapped constraint
                    else -> constraints.maxWidth.coerceAtLeast(wC.minWidth)      // incoming constraint
                }

                val minHeight = when {
                    !minHeight.isNaN() -> wC.minHeight                    // wrapped
                    else -> constraints.minHeight.coerceAtMost(wC.maxHeight)  // incoming
                }

                val maxHeight = when {
                    !maxHeight.isNaN() -> wC.maxHeight                    // wrapped
                    else -> constraints.maxHeight.coerceAtLeast(wC.minHeight)  // incoming
                }
                Constraints(
                  minWidth = minWidth,
                  maxWidth = maxWidth,
                  minHeight = minHeight,
                  maxHeight = maxHeight
                )
            }
        }
        val placeable = measurable.measure(wrappedConstraints)
        return c0(
          placeable.F0(),
          placeable.v0()
        ) {
            placeable.C(0, 0)
        }
    }

    override fun LayoutDirectionDensity.O(
      measurable: Measurer,
      height: Int
    ): Int {
        // A fixed resolved width is returned directly. Otherwise the child's minimum intrinsic
        // width is clamped to the resolved width range. Unless enforceIncoming is set, the height
        // passed to the child is first clamped to the resolved height range.
        val wC = resolveConstraints(this)
        return if (wC.hasFixedWidth) {
            wC.maxWidth
        } else {
            wC.constrainWidth(
              measurable.minIntrinsicWidth(
                  height = if (!enforceIncoming) {
                      wC.constrainHeight(height)
                  } else {
                      height
                  }
              )
            )
        }
    }

    override fun LayoutDirectionDensity.i(
      measurable: Measurer,
      height: Int
    ): Int {
        // Follows the same rule as the minimum-width case but asks the child for its maximum
        // intrinsic width.
        val wC = resolveConstraints(this)
        return if (wC.hasFixedWidth) {
            wC.maxWidth
        } else {
            wC.constrainWidth(
              measurable.maxIntrinsicWidth(
                  height = if (!enforceIncoming) {
                      wC.constrainHeight(height)
                  } else {
                      height
                  }
              )
            )
        }
    }

    override fun LayoutDirectionDensity.n(
      measurable: Measurer,
      width: Int
    ): Int {
        // Mirrors the width case: a fixed resolved height is returned directly. Otherwise the
        // child's minimum intrinsic height is clamped to the resolved height range, using a width
        // that is first clamped to the resolved width range when enforceIncoming is false.
        val wC = resolveConstraints(this)
        return if (wC.hasFixedHeight) {
            wC.maxHeight
        } else {
            wC.constrainHeight(
              measurable.minIntrinsicHeight(
                  width = if (!enforceIncoming) {
                      wC.constrainWidth(width)
                  } else {
                      width
                  }
              )
            )
        }
    }

    override fun LayoutDirectionDensity.q(
      measurable: Measurer,
      width: Int
    ): Int {
        // Follows the same rule as the minimum-height case, using the child's maximum intrinsic
        // height.
        val wC = resolveConstraints(this)
        return if (wC.hasFixedHeight) {
            wC.maxHeight
        } else {
            wC.constrainHeight(
              measurable.maxIntrinsicHeight(
                  width = if (!enforceIncoming) {
                      wC.constrainWidth(width)
                  } else {
                      width
                  }
              )
            )
        }
    }

    // Converts the specified bounds to pixel constraints; unspecified maxima are unbounded, unspecified minima zero.
    private fun resolveConstraints(density: Density): Constraints {
        // wrappedMinHeight is computed from maxHeight and becomes the max height of the result,
        // with negative pixel values raised to 0.
        val wrappedMinHeight =
          if (!maxHeight.isNaN()) density.roundToPx(maxHeight).coerceAtLeast(0) else Int.MAX_VALUE
        // wrappedMaxHeight is computed from maxWidth and becomes the max width of the result,
        // because Constraints takes minWidth, maxWidth, minHeight and maxHeight in that order.
        val wrappedMaxHeight =
          if (!maxWidth.isNaN()) density.roundToPx(maxWidth).coerceAtLeast(0) else Int.MAX_VALUE
        val minWidth =
          if (!minWidth.isNaN()) {
              density.roundToPx(minWidth).let {
                  // A minimum is floored at 0 and capped at the resolved maximum, so 20 px against
                  // a 16 px maximum becomes 16. Int.MAX_VALUE gets past the cap only when the
                  // maximum is unbounded, and then it becomes 0. Height below follows the same
                  // steps.
                  when {
                      it < 0 -> 0
                      it > wrappedMaxHeight -> wrappedMaxHeight
                      it == Int.MAX_VALUE -> 0
                      else -> it
                  }
              }
          } else 0
        val minHeight =
          if (!minHeight.isNaN()) {
              density.roundToPx(minHeight).let {
                  when {
                      it < 0 -> 0
                      it > wrappedMinHeight -> wrappedMinHeight
                      it == Int.MAX_VALUE -> 0
                      else -> it
                  }
              }
          } else 0
        return Constraints(minWidth, wrappedMaxHeight, minHeight, wrappedMinHeight)
    }
}
