/*
 * Builds a Density from the context's display density and font scale. It uses the converter found
 * for that scale, or a proportional converter when the lookup gives null.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density

fun createDensity(context: Context): Density {
    val fontScale = context.resources.configuration.fontScale
    return ConverterBackedDensity(
        density = context.resources.displayMetrics.density,
        fontScale = fontScale,
        converter = FontScaleConverters.forScale(fontScale) ?: ProportionalFontScaleConverter(fontScale),
    )
}
