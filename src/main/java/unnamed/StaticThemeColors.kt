/*
 * Builds a fixed set of nine colors for a given theme type. Most entries come from ColorPalette,
 * while the opacity colors are packed ARGB literals. The LIGHT and DARK branches produce identical
 * values, so the result does not depend on the theme type. Because the when is an expression, any
 * new theme type needs its own branch for this to compile.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

data class StaticThemeColors(
    val soft: Color,
    val opacityBlack: Color,
    val black: Color,
    val accent: Color,
    val white: Color,
    val hover: Color,
    val opacityWhite: Color,
    val opacityWhite2: Color,
    val press: Color,
) {
    companion object {
        fun fromThemeOptions(themeOptions: ThemeOptions): StaticThemeColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT ->
                    StaticThemeColors(
                        soft = ColorPalette.soft,
                        opacityBlack = Color(2735804689L),
                        black = ColorPalette.black,
                        accent = ColorPalette.accent,
                        white = ColorPalette.white,
                        hover = ColorPalette.hover,
                        opacityWhite = Color(2751463423L),
                        opacityWhite2 = Color(0x51FFFFFF),
                        press = ColorPalette.press,
                    )

                // This branch repeats the LIGHT branch field for field, so changing one theme's
                // colors means editing this branch separately.
                MambaThemeType.DARK ->
                    StaticThemeColors(
                        soft = ColorPalette.soft,
                        opacityBlack = Color(2735804689L),
                        black = ColorPalette.black,
                        accent = ColorPalette.accent,
                        white = ColorPalette.white,
                        hover = ColorPalette.hover,
                        opacityWhite = Color(2751463423L),
                        opacityWhite2 = Color(0x51FFFFFF),
                        press = ColorPalette.press,
                    )
            }
    }
}
