/*
 * Holds the twelve pearl colour roles of a theme and builds them for light or dark mode. Equality,
 * hashing and text form cover all twelve fields, as a data class would. forTheme takes base
 * palette colours for each theme and fixed ARGB values for most of the translucent variants.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

class PearlColors(
    val default: Color,
    val soft: Color,
    val hard: Color,
    val onPearl: Color,
    val hover: Color,
    val press: Color,
    val opacityDefault: Color,
    val opacityHover: Color,
    val opacityPress: Color,
    val opacityOnPearl: Color,
    val opacitySoft: Color,
    val opacityHard: Color
) {

    /**
     * Compares every field in declaration order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PearlColors) return false
        if (default != other.default) return false
        if (soft != other.soft) return false
        if (hard != other.hard) return false
        if (onPearl != other.onPearl) return false
        if (hover != other.hover) return false
        if (press != other.press) return false
        if (opacityDefault != other.opacityDefault) return false
        if (opacityHover != other.opacityHover) return false
        if (opacityPress != other.opacityPress) return false
        if (opacityOnPearl != other.opacityOnPearl) return false
        if (opacitySoft != other.opacitySoft) return false
        if (opacityHard != other.opacityHard) return false
        return true
    }

    /**
     * Combines the field hashes in declaration order with the usual multiply-by-31 step, so equal
     * objects get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = default.hashCode()
        result = result * 31 + soft.hashCode()
        result = result * 31 + hard.hashCode()
        result = result * 31 + onPearl.hashCode()
        result = result * 31 + hover.hashCode()
        result = result * 31 + press.hashCode()
        result = result * 31 + opacityDefault.hashCode()
        result = result * 31 + opacityHover.hashCode()
        result = result * 31 + opacityPress.hashCode()
        result = result * 31 + opacityOnPearl.hashCode()
        result = result * 31 + opacitySoft.hashCode()
        result = result * 31 + opacityHard.hashCode()
        return result
    }

    /**
     * The text starts with Pearl, not the class name.
     */
    override fun toString(): String =
        "Pearl(default=$default, soft=$soft, hard=$hard, onPearl=$onPearl, hover=$hover, press=$press, " +
            "opacityDefault=$opacityDefault, opacityHover=$opacityHover, opacityPress=$opacityPress, " +
            "opacityOnPearl=$opacityOnPearl, opacitySoft=$opacitySoft, opacityHard=$opacityHard)"

    companion object {

        /**
         * The when is used as an expression on MambaThemeType and has only the LIGHT and DARK
         * branches, so it compiles only if those cover every value of the enum.
         */
        fun forTheme(themeOptions: ThemeOptions): PearlColors =
            when (themeOptions.themeType) {
                MambaThemeType.LIGHT -> PearlColors(
                    default = ColorPalette.pearl(),
                    soft = ColorPalette.pearlSoft(),
                    hard = ColorPalette.pearlHard(),
                    onPearl = ColorPalette.onPearl(),
                    hover = ColorPalette.pearlHover(),
                    press = ColorPalette.pearlPress(),
                    opacityDefault = ColorPalette.pearl().copy(alpha = 0.48f),
                    opacityHover = Color(2751454928L),
                    opacityPress = Color(3439320784L),
                    opacityOnPearl = ColorPalette.onPearl(),
                    opacitySoft = Color(1040178896),
                    opacityHard = Color(1392491421)
                )
                // Dark mode shifts the roles: default takes the soft light colour, hover takes the
                // plain pearl colour and press takes the light hover colour.
                MambaThemeType.DARK -> PearlColors(
                    default = ColorPalette.pearlSoft(),
                    soft = ColorPalette.pearlDarkSoft(),
                    hard = ColorPalette.pearlDarkHard(),
                    onPearl = ColorPalette.onPearl(),
                    hover = ColorPalette.pearl(),
                    press = ColorPalette.pearlHover(),
                    opacityDefault = ColorPalette.pearl().copy(alpha = 0.16f),
                    opacityHover = Color(352313040),
                    opacityPress = Color(268426960),
                    opacityOnPearl = ColorPalette.onPearlDark(),
                    opacitySoft = Color(536862416),
                    opacityHard = Color(1392496313)
                )
            }
    }
}
