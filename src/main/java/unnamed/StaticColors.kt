package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The static (white in both themes) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): distinct colours that fit the name, the on-colour readable on
 * the default one.
 */
data class StaticColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): StaticColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> StaticColors(
                    default = Color(0xFFFFFFFF)
                )
                MambaThemeType.DARK -> StaticColors(
                    default = Color(0xFFFFFFFF)
                )
            }
    }
}
