/*
 * Returns the base insets minus the excluded insets, both taken from ComposeInsets for the
 * companion.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.WindowInsets

@Composable
fun systemBarsForVisualComponents(companion: WindowInsets.Companion): WindowInsets {
    return subtract(ComposeInsets.baseInsets(companion), ComposeInsets.excludedInsets(companion))
}
