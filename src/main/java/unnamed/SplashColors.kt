package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The splash (light blue) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): distinct colours that fit the name, the on-colour readable on
 * the default one.
 */
data class SplashColors(
    val default: Color,
    val onSplash: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): SplashColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> SplashColors(
                    default = Color(0xFFB3E5FC),
                    onSplash = Color(0xFF01579B)
                )
                MambaThemeType.DARK -> SplashColors(
                    default = Color(0xFF0D3C55),
                    onSplash = Color(0xFFE1F5FE)
                )
            }
    }
}
