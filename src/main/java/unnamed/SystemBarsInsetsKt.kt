package unnamed

import androidx.compose.runtime.Composable

@Composable
fun systemBarsForVisualComponents(companion: Insets2.Companion): Insets2 {
    // Base system-bar insets minus the excluded insets for the same companion.
    return subtract(ComposeInsets.baseInsets(companion), ComposeInsets.excludedInsets(companion))
}
