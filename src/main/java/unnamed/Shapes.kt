/*
 * Holds the app's corner shapes: the five Material3 sizes, which default to ShapeDefaults, plus
 * three larger rounded sizes, which default to the private file-level values. As a data class it
 * compares, hashes and copies over all eight properties.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.unit.dp

// Material3's own defaults for these three sizes (ShapeTokens' 20, 32 and 48 dp corners), which
// the library keeps internal to itself.
private val LargeIncreased: CornerBasedShape = RoundedCornerShape(20.dp)
private val ExtraLargeIncreased: CornerBasedShape = RoundedCornerShape(32.dp)
private val ExtraExtraLarge: CornerBasedShape = RoundedCornerShape(48.dp)

data class Shapes(
        val extraSmall: CornerBasedShape = ShapeDefaults.ExtraSmall,
        val small: CornerBasedShape = ShapeDefaults.Small,
        val medium: CornerBasedShape = ShapeDefaults.Medium,
        val large: CornerBasedShape = ShapeDefaults.Large,
        val extraLarge: CornerBasedShape = ShapeDefaults.ExtraLarge,
        val largeIncreased: CornerBasedShape = LargeIncreased,
        val extraLargeIncreased: CornerBasedShape = ExtraLargeIncreased,
        val extraExtraLarge: CornerBasedShape = ExtraExtraLarge) {

    // Accepts only the five base sizes and fills the three larger ones with the file-level shapes,
    // the same values the primary constructor uses as defaults.
    constructor(
            extraSmall: CornerBasedShape = ShapeDefaults.ExtraSmall,
            small: CornerBasedShape = ShapeDefaults.Small,
            medium: CornerBasedShape = ShapeDefaults.Medium,
            large: CornerBasedShape = ShapeDefaults.Large,
            extraLarge: CornerBasedShape = ShapeDefaults.ExtraLarge
    ) : this(extraSmall, small, medium, large, extraLarge, LargeIncreased, ExtraLargeIncreased, ExtraExtraLarge)

    // Lists every property by name, though not in declaration order: largeIncreased comes right
    // after large.
    override fun toString(): String =
            "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, largeIncreased=$largeIncreased" +
                    ", extraLarge=$extraLarge, extralargeIncreased=$extraLargeIncreased, extraExtraLarge=$extraExtraLarge)"
}
