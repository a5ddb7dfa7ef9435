package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The secondary accent (cool gray) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): tones of ColorPalette's scales that fit the name.
 */
data class AccentSecondaryColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): AccentSecondaryColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> AccentSecondaryColors(
                    default = Color(0xFFE6EBEF)
                )
                MambaThemeType.DARK -> AccentSecondaryColors(
                    default = Color(0xFF2F3D4A)
                )
            }
    }
}
