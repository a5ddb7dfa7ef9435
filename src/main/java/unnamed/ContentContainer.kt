package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows a component of the developer workbench (ComposableSingletonsDeveloperComposeWrokbenchFragmentKt)
 * on its own screen, the whole space filled with the theme's primary background.
 */
@Composable
fun ContentContainer(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
    ) {
        content()
    }
}
