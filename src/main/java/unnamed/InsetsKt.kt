/*
 * Helpers for building and combining Compose WindowInsets and for converting between insets and
 * padding values.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Density

private val ZERO_INSETS = WindowInsets(0, 0, 0, 0)

/**
 * Returns one shared instance rather than creating new insets on each access.
 */
val ZERO: WindowInsets get() = ZERO_INSETS

fun create(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): WindowInsets =
    WindowInsets(left, top, right, bottom)

/**
 * The Float values are taken as dp, while create takes Int values in pixels.
 */
fun ofFloat(left: Float, top: Float, right: Float, bottom: Float): WindowInsets =
    WindowInsets(left.dp, top.dp, right.dp, bottom.dp)

/**
 * Delegates to Compose's add, which sums each side of the two insets.
 */
fun WindowInsets.combine(insets: WindowInsets): WindowInsets =
    add(insets)

fun PaddingValues.fromWindowInsets(): WindowInsets =
    WindowInsetsAdapter(this)

/**
 * Resolves the insets to padding values using the given density.
 */
fun WindowInsets.toDensityInsets(density: Density): PaddingValues = asPaddingValues(density)

fun WindowInsets.intersect(insets: WindowInsets): WindowInsets = IntersectedInsets(this, insets)

fun WindowInsets.only(sides: InsetSides): WindowInsets {
    return SidedPaddingValues(this, sides)
}

fun WindowInsets.subtract(insets: WindowInsets): WindowInsets = MaxSizeCombiner(this, insets)
