package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The success (green) colour group of the MambaColors palette. The values are plain placeholders (no
 * design values are in the tree): distinct colours that fit the name, the on-colour readable on
 * the default one.
 */
data class SuccessColors(
    val default: Color
) {
    companion object {
        fun forTheme(themeOptions: ThemeOptions): SuccessColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> SuccessColors(
                    default = Color(0xFF43A047)
                )
                MambaThemeType.DARK -> SuccessColors(
                    default = Color(0xFF66BB6A)
                )
            }
    }
}
