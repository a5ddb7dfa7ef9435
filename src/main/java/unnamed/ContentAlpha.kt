/*
 * Chooses a content alpha from how the current content color contrasts with the theme.
 */
package unnamed

import androidx.compose.runtime.Composable

object ContentAlpha {

    @Composable
    fun contentAlpha(maxAlpha: Float, minAlpha: Float): Float {
        val luminance = LocalContentColor.current.luminance()
        // A light theme with light content (luminance above 0.5), or a dark theme with dark
        // content, gets maxAlpha; any other pairing gets minAlpha. For example, medium with black
        // text on a light theme (luminance 0) gives 0.6.
        return if (MaterialTheme.colors.isLight) {
            if (luminance > 0.5) {
                maxAlpha
            } else {
                minAlpha
            }
        } else {
            if (luminance < 0.5) {
                maxAlpha
            } else {
                minAlpha
            }
        }
    }

    val medium: Float
        @Composable
        get() = contentAlpha(0.74f, 0.6f)
}
