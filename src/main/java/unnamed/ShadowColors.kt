package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The shadow (translucent black) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): distinct colours that fit the name, the on-colour readable on
 * the default one.
 */
data class ShadowColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): ShadowColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> ShadowColors(
                    default = Color(0x1F000000)
                )
                MambaThemeType.DARK -> ShadowColors(
                    default = Color(0x52000000)
                )
            }
    }
}
