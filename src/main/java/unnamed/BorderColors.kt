package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The border (outlines) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): tones of ColorPalette's scales that fit the name.
 */
data class BorderColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): BorderColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> BorderColors(
                    default = Color(0xFFCDD6DE)
                )
                MambaThemeType.DARK -> BorderColors(
                    default = Color(0xFF3B4C5C)
                )
            }
    }
}
