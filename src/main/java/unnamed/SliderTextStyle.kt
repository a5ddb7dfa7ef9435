/*
 * Groups the font size, typeface, x and y offsets and color for slider text.
 */
package unnamed

import android.graphics.Typeface

internal data class SliderTextStyle(
    val fontSize: Float,
    val fontWeight: Typeface,
    val offsetX: Float,
    val offsetY: Float,
    val textColor: Int
)
