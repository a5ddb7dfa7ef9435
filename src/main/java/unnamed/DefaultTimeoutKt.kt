/*
 * Returns a fixed Compose color built from a packed ARGB integer.
 */
package unnamed

import androidx.compose.ui.graphics.Color

fun semiTransparentColor(): Color = Color(1308617531)
