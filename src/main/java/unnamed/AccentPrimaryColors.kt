package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The primary accent (purple) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): tones of ColorPalette's scales that fit the name.
 */
data class AccentPrimaryColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): AccentPrimaryColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> AccentPrimaryColors(
                    default = Color(0xFF9066FF)
                )
                MambaThemeType.DARK -> AccentPrimaryColors(
                    default = Color(0xFFAC8DFF)
                )
            }
    }
}
