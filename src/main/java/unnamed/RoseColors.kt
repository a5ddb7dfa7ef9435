package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The rose colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): distinct colours that fit the name, the on-colour readable on
 * the default one.
 */
data class RoseColors(
    val default: Color,
    val onRose: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): RoseColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> RoseColors(
                    default = Color(0xFFF8BBD0),
                    onRose = Color(0xFF880E4F)
                )
                MambaThemeType.DARK -> RoseColors(
                    default = Color(0xFF6A2C44),
                    onRose = Color(0xFFFCE4EC)
                )
            }
    }
}
