/*
 * Maps each banner variant to its theme colors. The getters are composable because they read
 * AppTheme, so they can only be used during composition; Purpur takes its accent background.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

sealed class InfoBannerColor {
    val text: Color
        @Composable
        get() = when (this) {
            Pearl -> AppTheme.colors.pearl.text
            Purpur -> AppTheme.colors.purpur.text
            Rose -> AppTheme.colors.rose.text
        }

    val background: Color
        @Composable
        get() = when (this) {
            Pearl -> AppTheme.colors.pearl.background
            Purpur -> AppTheme.colors.purpur.backgroundAccent
            Rose -> AppTheme.colors.rose.background
        }

    data object Purpur : InfoBannerColor()
    data object Pearl : InfoBannerColor()
    data object Rose : InfoBannerColor()
}
