/*
 * Shared layout defaults, plus a helper that builds an AndroidTextMeasurer from composition
 * locals.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

val DEFAULT_COLOR = Color(0xFF666666)

fun CompositionLocalConsumer.resolveTextMeasurer(): TextMeasurer? {
    val context = current(LocalContext)
    val density = current(LocalDensity)
    // Returns null when LocalMeasurerConfig gives no value; context and density have already been
    // read by then, but no measurer is built.
    val fontFamilyResolver = current(LocalMeasurerConfig)
        ?: return null
    return AndroidTextMeasurer(
        context,
        density,
        fontFamilyResolver.resolver,
        fontFamilyResolver.layoutDirection
    )
}

private fun scaleFor(source: ScrollSource): Float =
    if (source == ScrollSource.HDR) 4f else 1f

val DEFAULT_INSETS = PaddingValues()
