package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Density

/**
 * A single shared instance, so reading ZERO never allocates.
 */
private val ZERO_INSETS = WindowInsets(0, 0, 0, 0)

/**
 * Returns the same cached instance on every access.
 */
val ZERO: Insets2 get() = ZERO_INSETS

/**
 * Every omitted side defaults to 0.
 */
fun create(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): Insets2 =
    WindowInsets(left, top, right, bottom)

fun ofFloat(left: Float, top: Float, right: Float, bottom: Float): Insets2 =
    WindowInsets(left.dp, top.dp, right.dp, bottom.dp)

fun Insets2.combine(insets: Insets2): Insets2 =
    add(insets)

fun PaddingValues.fromWindowInsets(): Insets2 =
    WindowInsetsAdapter(this)

fun Insets2.toDensityInsets(density: Density): PaddingValues = asPaddingValues(density)

fun Insets2.intersect(insets: Insets2): Insets2 = IntersectedInsets(this, insets)

fun Insets2.only(sides: InsetSides): Insets2 {
    return SidedPaddingValues(this, sides)
}

fun Insets2.subtract(insets: Insets2): Insets2 = MaxSizeCombiner(this, insets)
