package unnamed

import androidx.compose.runtime.Composable

sealed class InfoBannerColor {
    val text: Long
        @Composable
        get() = when (this) {
            Pearl -> AppTheme.colors.pearl.text
            Purpur -> AppTheme.colors.purpur.text
            Rose -> AppTheme.colors.rose.text
        }

    val background: Long
        @Composable
        get() = when (this) {
            Pearl -> AppTheme.colors.pearl.background
            // Purpur uses backgroundAccent, unlike the plain background of the others.
            Purpur -> AppTheme.colors.purpur.backgroundAccent
            Rose -> AppTheme.colors.rose.background
        }

    data object Purpur : InfoBannerColor()
    data object Pearl : InfoBannerColor()
    data object Rose : InfoBannerColor()
}
