/*
 * Builds the cold-tone color set for the light or dark theme by choosing palette entries and fixed
 * hex colors from the theme type in the given options. The data class only carries the eleven
 * colors, and the companion factory picks their values.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

data class ColdColors(
    val default: Color,
    val soft: Color,
    val hard: Color,
    val hover: Color,
    val press: Color,
    val onCold: Color,
    val opacityDefault: Color,
    val opacityHover: Color,
    val opacityPress: Color,
    val opacityOnCold: Color,
    val active: Color
) {

    /**
     * Replaces the generated toString so that the printed name is Cold; a new property must be
     * added here by hand or it will not appear.
     */
    override fun toString(): String =
        "Cold(default=$default, soft=$soft, hard=$hard, hover=$hover, press=$press, onCold=$onCold, " +
            "opacityDefault=$opacityDefault, opacityHover=$opacityHover, opacityPress=$opacityPress, " +
            "opacityOnCold=$opacityOnCold, active=$active)"

    companion object {
        fun fromThemeOptions(themeOptions: ThemeOptions): ColdColors {
            // The when is the function's return value, so it must cover every theme type, and a
            // new type needs its own branch here.
            return when (themeOptions.themeType) {
                // In the light theme the three opacity hex values differ only in their leading
                // byte, which increases from default to hover to press.
                MambaThemeType.LIGHT -> ColdColors(
                    default = ColorPalette.superiorGray100,
                    soft = ColorPalette.superiorGray40,
                    hard = ColorPalette.superiorGray700,
                    hover = ColorPalette.superiorGray50,
                    press = ColorPalette.superiorGray75,
                    onCold = ColorPalette.neutralTon0,
                    opacityDefault = ColorFactory.fromHex(0x7A627F99),
                    opacityHover = ColorFactory.fromHex(0xA3627F99),
                    opacityPress = ColorFactory.fromHex(0xCC627F99),
                    opacityOnCold = ColorPalette.superiorGray700,
                    active = ColorPalette.superiorGray600
                )
                // In the dark theme the same three opacity values keep that shared tail, and their
                // leading byte decreases from default to hover to press.
                MambaThemeType.DARK -> ColdColors(
                    default = ColorPalette.superiorGray40,
                    soft = ColorPalette.neutralBlack60,
                    hard = ColorPalette.neutralTon0,
                    hover = ColorPalette.superiorGray100,
                    press = ColorPalette.superiorGray50,
                    onCold = ColorPalette.superiorGray700,
                    opacityDefault = ColorFactory.fromHex(0x29627F99),
                    opacityHover = ColorFactory.fromHex(0x1F627F99),
                    opacityPress = ColorFactory.fromHex(0x14627F99),
                    opacityOnCold = ColorPalette.neutralTon0,
                    active = ColorPalette.neutralWhite100
                )
            }
        }
    }
}
