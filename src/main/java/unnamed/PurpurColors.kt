package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The purpur colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): distinct colours that fit the name, the on-colour readable on
 * the default one.
 */
data class PurpurColors(
    val default: Color,
    val onPurpur: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): PurpurColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> PurpurColors(
                    default = Color(0xFFE1BEE7),
                    onPurpur = Color(0xFF4A148C)
                )
                MambaThemeType.DARK -> PurpurColors(
                    default = Color(0xFF4A2352),
                    onPurpur = Color(0xFFF3E5F5)
                )
            }
    }
}
