package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * Holds the twelve grass-tinted colors of a theme. Six come from ColorPalette and six are built
 * from fixed ARGB values. fromThemeOptions picks the set by the theme type in the given options,
 * so callers get a full palette without choosing each color.
 */
public data class GrassColors(
    val default: Color,
    val soft: Color,
    val hard: Color,
    val hover: Color,
    val press: Color,
    val onGrass: Color,
    val opacityDefault: Color,
    val opacityHover: Color,
    val opacityPress: Color,
    val opacityOnGrass: Color,
    val opacitySoft: Color,
    val opacityHard: Color,
) {
    public companion object {
        /**
         * Light and dark sets give different palette entries to the same roles: for example,
         * default is grassLight in light and grassPalest in dark.
         */
        fun fromThemeOptions(themeOptions: ThemeOptions): GrassColors = when (themeOptions.themeType) {
            // Hex literals above 0x7FFFFFFF have type Long in Kotlin, which is why the hover and
            // press overlays here go through fromLong while the rest use fromInt.
            MambaThemeType.LIGHT -> GrassColors(
                default = ColorPalette.grassLight(),
                soft = ColorPalette.grassPalest(),
                hard = ColorPalette.grassDeepest(),
                hover = ColorPalette.grassMedium(),
                press = ColorPalette.grassStrong(),
                onGrass = ColorPalette.contentOnGrass(),
                opacityDefault = ColorFactory.fromInt(0x7AA9E788),
                opacityHover = ColorFactory.fromLong(0xA3A9E788),
                opacityPress = ColorFactory.fromLong(0xCCA9E788),
                opacityOnGrass = ColorPalette.contentOnGrass(),
                opacitySoft = ColorFactory.fromInt(0x3DA9E788),
                opacityHard = ColorFactory.fromInt(0x526CD634),
            )
            // Unlike the light set, opacityOnGrass here comes from darkContent rather than
            // contentOnGrass, and every overlay value fits an Int, so all of them use fromInt.
            MambaThemeType.DARK -> GrassColors(
                default = ColorPalette.grassPalest(),
                soft = ColorPalette.grassPale(),
                hard = ColorPalette.grassDeep(),
                hover = ColorPalette.grassLight(),
                press = ColorPalette.grassMedium(),
                onGrass = ColorPalette.contentOnGrass(),

                opacityDefault = ColorFactory.fromInt(0x29A9E788),
                opacityHover = ColorFactory.fromInt(0x14A9E788),
                opacityPress = ColorFactory.fromInt(0x0FA9E788),
                opacityOnGrass = ColorPalette.darkContent(),
                opacitySoft = ColorFactory.fromInt(0x1FA9E788),
                opacityHard = ColorFactory.fromInt(0x5287E157),
            )
        }
    }
}
