/*
 * Holds a theme's yellow accent palette, made of solid tones plus translucent opacity variants,
 * and builds the light or dark set from a private tone scale through forTheme.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * Twelve Compose colors: six solid roles and six opacity counterparts, one for each role.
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
    /**
     * Lists every field under the label Sunshine instead of the data-class default name.
     */
    override fun toString(): String =
        "Sunshine(default=$default, soft=$soft, hard=$hard, hover=$hover, press=$press, onSunshine=$onSunshine, " +
            "opacityDefault=$opacityDefault, opacityHover=$opacityHover, opacityPress=$opacityPress, " +
            "opacityOnSunshine=$opacityOnSunshine, opacitySoft=$opacitySoft, opacityHard=$opacityHard)"

    companion object {
        /**
         * Chooses one of two fixed palettes by themeType and reads no other state.
         */
        fun forTheme(themeOptions: ThemeOptions): SunshineColors = when (themeOptions.themeType) {
            // In light, default sits at Sunshine3, with the softer Sunshine1 for soft and the
            // deeper Sunshine7 for hard; the opacity variants reuse Sunshine3's RGB at varying
            // alpha, except opacityHard, which carries Sunshine7's RGB.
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
            // Dark moves default, hover, press and hard one or two steps lighter on the scale
            // (default Sunshine1, hard Sunshine6) but moves soft to Sunshine2; opacityHard carries
            // Sunshine6's RGB, and opacityOnSunshine is yellow rather than black.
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

// The sunshine scale, light to deep: ColorPalette's yellow 6-10 and its two yellow accents
// (3 is 0xFFE179, the tone the opacity variants above carry; 6 and 7 the hard tones they name).
private val Sunshine1 = Color(0xFFFFECA9)
private val Sunshine2 = Color(0xFFFFE794)
private val Sunshine3 = Color(0xFFFFE179)
private val Sunshine4 = Color(0xFFF0D372)
private val Sunshine5 = Color(0xFFE0C66A)
private val Sunshine6 = Color(0xFFFFDC19)
private val Sunshine7 = Color(0xFFFFCC17)
private val OnSunshine = Color(0xFF000000)
private val OnSunshineDarkOpacity = Sunshine3
