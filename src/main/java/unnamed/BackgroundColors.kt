package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The background (screen fill) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): tones of ColorPalette's scales that fit the name.
 */
data class BackgroundColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): BackgroundColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> BackgroundColors(
                    default = Color(0xFFFFFFFF)
                )
                MambaThemeType.DARK -> BackgroundColors(
                    default = Color(0xFF14191F)
                )
            }
    }
}
