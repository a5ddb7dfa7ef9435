package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The info (blue) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): tones of ColorPalette's scales that fit the name.
 */
data class InfoColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): InfoColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> InfoColors(
                    default = Color(0xFF5AADF7)
                )
                MambaThemeType.DARK -> InfoColors(
                    default = Color(0xFF7FC3FF)
                )
            }
    }
}
