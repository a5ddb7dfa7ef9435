/*
 * Filters WindowInsets one side at a time. Each getter checks whether its side is in the chosen
 * InsetSides, then either forwards to the wrapped insets or returns 0. Equality and hashing depend
 * on both the wrapped insets and the side set.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.WindowInsets

/**
 * Wraps another WindowInsets and passes through only the sides listed in sides. Every other side
 * reports 0.
 */
internal class SidedPaddingValues constructor(
    private val paddingValues: WindowInsets,
    private val sides: InsetSides
) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        // Left maps to a different flag for each direction. In Rtl with only LeftInLtr in sides,
        // getLeft returns 0 even when the wrapped insets report 24.
        val side = if (layoutDirection == LayoutDirection.Ltr) InsetSides.LeftInLtr else InsetSides.LeftInRtl
        return if (sides.hasAny(side)) {
            paddingValues.getLeft(density, layoutDirection)
        } else {
            0
        }
    }

    override fun getTop(density: Density): Int {
        return if (sides.hasAny(InsetSides.Top)) {
            paddingValues.getTop(density)
        } else {
            0
        }
    }

    override fun getBottom(density: Density): Int {
        return if (sides.hasAny(InsetSides.Bottom)) {
            paddingValues.getBottom(density)
        } else {
            0
        }
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        val side = if (layoutDirection == LayoutDirection.Ltr) InsetSides.RightInLtr else InsetSides.RightInRtl
        return if (sides.hasAny(side)) {
            paddingValues.getRight(density, layoutDirection)
        } else {
            0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SidedPaddingValues) return false

        return (
            paddingValues == other.paddingValues &&
                sides == other.sides
            )
    }

    override fun hashCode(): Int {
        // Combines the two hashes as wrapped * 31 + sides, matching equals, which compares exactly
        // those two fields.
        return paddingValues.hashCode() * 31 + sides.hashCode()
    }

    override fun toString(): String {
        return "($paddingValues only $sides)"
    }
}
