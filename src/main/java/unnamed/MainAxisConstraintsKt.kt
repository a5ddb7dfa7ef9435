/*
 * Wraps Constraints so that bounds are addressed by main and cross axis instead of by orientation.
 * The stored value keeps main-axis min and max in n and l(), and cross-axis min and max in m() and
 * k(). The orientation constructor copies the pairs straight across for Horizontal and swaps them
 * for Vertical. toOrientedConstraints undoes that swap.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutOrientation

/**
 * Constraints expressed along a main and a cross axis instead of width and height.
 */
@JvmInline
value class MainAxisConstraints(val value: Constraints) {

    constructor(
        mainAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMin: Int,
        crossAxisMax: Int
    ) : this(
        ConstraintsFactory.create(mainAxisMin, mainAxisMax, crossAxisMin, crossAxisMax)
    )

    /**
     * For Vertical, the m()/k() pair of c becomes the main axis and n/l() the cross axis. For
     * Horizontal, the pairs are kept in place.
     */
    constructor(
        c: Constraints,
        orientation: LayoutOrientation
    ) : this(
        if (orientation == LayoutOrientation.Horizontal) c.n else c.m(),
        if (orientation == LayoutOrientation.Horizontal) c.l() else c.k(),
        if (orientation == LayoutOrientation.Horizontal) c.m() else c.n,
        if (orientation == LayoutOrientation.Horizontal) c.k() else c.l()
    )

    /**
     * Any bound left out keeps its current value, so copy(mainAxisMax = 100) changes only that one
     * bound.
     */
    fun copy(
        mainAxisMin: Int = value.n,
        mainAxisMax: Int = value.l(),
        crossAxisMin: Int = value.m(),
        crossAxisMax: Int = value.k()
    ): MainAxisConstraints {
        return MainAxisConstraints(
            mainAxisMin = mainAxisMin,
            mainAxisMax = mainAxisMax,
            crossAxisMin = crossAxisMin,
            crossAxisMax = crossAxisMax
        )
    }

    /**
     * Converting with the orientation that was passed to the orientation constructor gives back
     * the original pair order; for Vertical, stored m()/k() return to the n/l() positions.
     */
    fun toOrientedConstraints(
        orientation: LayoutOrientation
    ): Constraints {
        return if (orientation == LayoutOrientation.Horizontal) {
            ConstraintsFactory.create(value.n, value.l(), value.m(), value.k())
        } else {
            ConstraintsFactory.create(value.m(), value.k(), value.n, value.l())
        }
    }
}
