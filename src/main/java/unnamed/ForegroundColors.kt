package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The foreground (text and icons) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): tones of ColorPalette's scales that fit the name.
 */
data class ForegroundColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): ForegroundColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> ForegroundColors(
                    default = Color(0xFF14191F)
                )
                MambaThemeType.DARK -> ForegroundColors(
                    default = Color(0xFFFFFFFF)
                )
            }
    }
}
