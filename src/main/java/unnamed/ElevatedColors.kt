package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The elevated (raised surfaces) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): tones of ColorPalette's scales that fit the name.
 */
data class ElevatedColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): ElevatedColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> ElevatedColors(
                    default = Color(0xFFFFFFFF)
                )
                MambaThemeType.DARK -> ElevatedColors(
                    default = Color(0xFF232E37)
                )
            }
    }
}
