package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The warning (orange) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): distinct colours that fit the name, the on-colour readable on
 * the default one.
 */
data class WarningColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): WarningColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> WarningColors(
                    default = Color(0xFFFB8C00)
                )
                MambaThemeType.DARK -> WarningColors(
                    default = Color(0xFFFFA726)
                )
            }
    }
}
