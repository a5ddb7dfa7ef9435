package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * Colour set for one theme. The opacity variants keep their alpha in the top byte of each ARGB
 * literal, for example 0x7A in 0x7AFFE179.
 */
data class SunshineColors(
    val default: Color,
    val soft: Color,
    val hard: Color,
    val hover: Color,
    val press: Color,
    val onSunshine: Color,

    val opacityDefault: Color,
    val opacityHover: Color,
    val opacityPress: Color,
    val opacityOnSunshine: Color,
    val opacitySoft: Color,
    val opacityHard: Color,
) {
    override fun toString(): String =
        "Sunshine(default=$default, soft=$soft, hard=$hard, hover=$hover, press=$press, onSunshine=$onSunshine, " +
            "opacityDefault=$opacityDefault, opacityHover=$opacityHover, opacityPress=$opacityPress, " +
            "opacityOnSunshine=$opacityOnSunshine, opacitySoft=$opacitySoft, opacityHard=$opacityHard)"

    companion object {
        /**
         * This is an exhaustive `when` over MambaThemeType, so adding a theme type requires a
         * branch here or the code will not compile.
         */
        fun forTheme(themeOptions: ThemeOptions): SunshineColors = when (themeOptions.themeType) {
            MambaThemeType.LIGHT -> SunshineColors(
                default = Sunshine3,
                soft = Sunshine1,
                hard = Sunshine7,
                hover = Sunshine4,
                press = Sunshine5,
                onSunshine = OnSunshine,

                opacityDefault = Color(0x7AFFE179),
                opacityHover = Color(0xA3FFE179),
                opacityPress = Color(0xCCFFE179),
                opacityOnSunshine = OnSunshine,
                opacitySoft = Color(0x3DFFE179),
                opacityHard = Color(0x52FFCC17),
            )
            MambaThemeType.DARK -> SunshineColors(
                default = Sunshine1,
                soft = Sunshine2,
                hard = Sunshine6,
                hover = Sunshine3,
                press = Sunshine4,
                onSunshine = OnSunshine,

                opacityDefault = Color(0x29FFE179),
                opacityHover = Color(0x14FFE179),
                opacityPress = Color(0x0FFFE179),
                opacityOnSunshine = OnSunshineDarkOpacity,
                opacitySoft = Color(0x1FFFE179),
                opacityHard = Color(0x52FFDC19),
            )
        }
    }
}
