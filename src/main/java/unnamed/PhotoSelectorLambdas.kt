/*
 * Keeps a single composable lambda, with receiver type ax, in a singleton, so every caller reuses
 * one instance. The lambda's rounded corners come from AppShapes.medium.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object PhotoSelectorLambdas {
    // Half-transparent overlay covering the whole available area
    val dividerLambda: @Composable ax.() -> Unit = {
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.primary.copy(alpha = 0.5f), AppShapes.medium)
        )
    }
}
