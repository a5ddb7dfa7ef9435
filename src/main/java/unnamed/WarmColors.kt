package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The warm (orange) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): distinct colours that fit the name, the on-colour readable on
 * the default one.
 */
data class WarmColors(
    val default: Color,
    val onWarm: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): WarmColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> WarmColors(
                    default = Color(0xFFFFE0B2),
                    onWarm = Color(0xFF7A3E00)
                )
                MambaThemeType.DARK -> WarmColors(
                    default = Color(0xFF4E3214),
                    onWarm = Color(0xFFFFF3E0)
                )
            }
    }
}
