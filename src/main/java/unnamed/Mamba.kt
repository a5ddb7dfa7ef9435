/*
 * Builds the accent color set for one theme: solid default, soft, hover and press shades, a
 * content color for use on them, and translucent variants. create picks every value from the theme
 * type in ThemeOptions. Light and dark share default, hover and press, and differ in soft, the
 * on-color and the translucent colors. opacityOnMamba always takes the on-color of the opposite
 * theme.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

data class Mamba(
    val default: Color,
    val soft: Color,
    val hover: Color,
    val press: Color,

    val onMamba: Color,

    val opacityDefault: Color,
    val opacityHover: Color,
    val opacityPress: Color,
    val opacityOnMamba: Color,
    val opacitySoft: Color,
) {
    companion object {
        /**
         * Each translucent color is an ARGB literal that shares its low 24 bits with the others
         * and differs only in the leading alpha byte.
         */
        fun create(themeOptions: ThemeOptions): Mamba {
            return when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> Mamba(
                    default = ColorPalette.mambaDefault(),
                    soft = ColorPalette.mambaSoftLight(),
                    hover = ColorPalette.mambaHover(),
                    press = ColorPalette.mambaPress(),

                    onMamba = ColorPalette.onMambaLight(),

                    opacityDefault = Color(0x7AFF8640),
                    opacitySoft = Color(0x3DFF8640),
                    opacityHover = Color(0xA3FF8640),
                    opacityPress = Color(0xCCFF8640),
                    opacityOnMamba = ColorPalette.onMambaDark(),

                    )

                MambaThemeType.DARK-> Mamba(
                    default = ColorPalette.mambaDefault(),
                    soft = ColorPalette.mambaSoftDark(),
                    hover = ColorPalette.mambaHover(),
                    press = ColorPalette.mambaPress(),

                    onMamba = ColorPalette.onMambaDark(),
                    opacityDefault = Color(0x29FF8640),
                    opacitySoft = Color(0x1FFF8640),
                    opacityHover = Color(0x14FF8640),
                    opacityPress = Color(0x0FFF8640),
                    opacityOnMamba = ColorPalette.onMambaLight()
                )
            }
        }
    }
}
