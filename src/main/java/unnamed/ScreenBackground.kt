/*
 * Paints one colour over all the space its parent allows, as a composable with no children.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Fills the screen behind its siblings with [backgroundColor]. */
@Composable
fun ScreenBackground(backgroundColor: Color) {
    // fillMaxSize comes before background, so the colour covers the full size.
    Box(Modifier.fillMaxSize().background(backgroundColor))
}
