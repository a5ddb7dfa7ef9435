package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The brand (pink) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): distinct colours that fit the name, the on-colour readable on
 * the default one.
 */
data class MambaBrandColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): MambaBrandColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> MambaBrandColors(
                    default = Color(0xFFE91E63)
                )
                MambaThemeType.DARK -> MambaBrandColors(
                    default = Color(0xFFF06292)
                )
            }
    }
}
