/*
 * Measures and places the children of a box. Children for which f41.c is false are measured first
 * with contentConstraints. The box size starts from xm3.n and xm3.m of the incoming constraints
 * and grows to the largest of those children. Children for which f41.c is true are then measured
 * against that final size. Every child is placed with f41.d using the shared alignment.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.fastForEachIndexed
import kotlin.math.max

internal class BoxMeasurePolicy(
    val alignment: ok,
    val propagateMinConstraints: Boolean
) : lla {

    override fun MeasureScope.c(
        measurables: List<kla>,
        constraints: Long
    ): mla {
        // With no children, the size comes straight from the incoming constraints and nothing is
        // placed.
        if (measurables.isEmpty()) {
            return layout(xm3.n(constraints), xm3.m(constraints)) {}
        }
        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            // Drops the minimum constraints from the packed value
            xm3.b(constraints and 0x1fffffffcL.inv())
        }
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable
            // Only an unflagged child can enlarge the box, for example constraint values 100 and
            // 50 with an 80 by 120 child give a 100 by 120 box.
            if (!f41.c(measurable)) {
                placeable = measurable.o0(contentConstraints)
                boxWidth = max(xm3.n(constraints), placeable.F0())
                boxHeight = max(xm3.m(constraints), placeable.v0())
            } else {
                // A flagged single child does not affect the size; it is measured with constraints
                // built from the box's own two values.
                boxWidth = xm3.n(constraints)
                boxHeight = xm3.m(constraints)
                placeable = measurable.o0(xm3.b.c(xm3.n(constraints),
                    xm3.m(constraints)))
            }
            return layout(boxWidth, boxHeight) {
                f41.d(this, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
            }
        } else {
            // Each slot is filled in exactly one of the two passes, since every child is either
            // flagged or not; the non-null assertion during placement relies on this.
            val placeables = arrayOfNulls<Placeable>(measurables.size)
            // First measure non match parent size children to get the size of the Box.
            var hasMatchParentSizeChildren = false
            var boxWidth = xm3.n(constraints)
            var boxHeight = xm3.m(constraints)
            measurables.fastForEachIndexed { index, measurable ->
                if (!f41.c(measurable)) {
                    val placeable = measurable.o0(contentConstraints)
                    placeables[index] = placeable
                    boxWidth = max(boxWidth, placeable.F0())
                    boxHeight = max(boxHeight, placeable.v0())
                } else {
                    hasMatchParentSizeChildren = true
                }
            }

            // Now measure match parent size children, if any.
            if (hasMatchParentSizeChildren) {
                // When a size is still Int.MAX_VALUE, its lower bound falls back to 0, so a
                // flagged child is never forced to that size.
                val matchParentSizeConstraints = an3.a(
                    if (boxWidth != Int.MAX_VALUE) boxWidth else 0,
                    boxWidth,
                    if (boxHeight != Int.MAX_VALUE) boxHeight else 0,
                    boxHeight
                )
                measurables.fastForEachIndexed { index, measurable ->
                    if (f41.c(measurable)) {
                        placeables[index] = measurable.o0(matchParentSizeConstraints)
                    }
                }
            }

            // Specify the size of the Box and position its children.
            return layout(boxWidth, boxHeight) {
                // Children are placed in list order, so later ones are placed after earlier ones.
                placeables.forEachIndexed { index, placeable ->
                    f41.d(
                        this,
                        placeable!!,
                        measurables[index],
                        layoutDirection,
                        boxWidth,
                        boxHeight,
                        alignment
                    )
                }
            }
        }
    }

    /**
     * Compares only the alignment and the flag, so policies built from equal arguments are equal;
     * hashCode combines the same two values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false

        if (alignment != other.alignment) return false
        if (propagateMinConstraints != other.propagateMinConstraints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + propagateMinConstraints.hashCode()
        return result
    }

    override fun toString(): String =
        "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"

}
