package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The error (red) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): tones of ColorPalette's scales that fit the name.
 */
data class ErrorColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): ErrorColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> ErrorColors(
                    default = Color(0xFFFF3F15)
                )
                MambaThemeType.DARK -> ErrorColors(
                    default = Color(0xFFFF6644)
                )
            }
    }
}
