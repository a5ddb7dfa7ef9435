package unnamed

import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

public data class Grass(
    val default: Color2,
    val soft: Color2,
    val hard: Color2,
    val hover: Color2,
    val press: Color2,
    val onGrass: Color2,
    val opacityDefault: Color2,
    val opacityHover: Color2,
    val opacityPress: Color2,
    val opacityOnGrass: Color2,
    val opacitySoft: Color2,
    val opacityHard: Color2,
) {
    public companion object {
        /**
         * The when has no else branch, so each new theme type needs its own branch here.
         */
        fun fromThemeOptions(themeOptions: ThemeOptions): Grass = when (themeOptions.themeType) {
            // Hover and press use fromLong because literals above 0x7FFFFFFF are Long in Kotlin;
            // the rest fit in Int.
            MambaThemeType.LIGHT -> Grass(
                default = PaletteColors.grassLight(),
                soft = PaletteColors.grassPalest(),
                hard = PaletteColors.grassDeepest(),
                hover = PaletteColors.grassMedium(),
                press = PaletteColors.grassStrong(),
                onGrass = PaletteColors.contentOnGrass(),
                opacityDefault = ColorFactory.fromInt(0x7AA9E788),
                opacityHover = ColorFactory.fromLong(0xA3A9E788),
                opacityPress = ColorFactory.fromLong(0xCCA9E788),
                opacityOnGrass = PaletteColors.contentOnGrass(),
                opacitySoft = ColorFactory.fromInt(0x3DA9E788),
                opacityHard = ColorFactory.fromInt(0x526CD634),
            )
            // Dark maps roles to other palette entries, and opacityOnGrass uses darkContent
            // instead of contentOnGrass.
            MambaThemeType.DARK -> Grass(
                default = PaletteColors.grassPalest(),
                soft = PaletteColors.grassPale(),
                hard = PaletteColors.grassDeep(),
                hover = PaletteColors.grassLight(),
                press = PaletteColors.grassMedium(),
                onGrass = PaletteColors.contentOnGrass(),

                opacityDefault = ColorFactory.fromInt(0x29A9E788),
                opacityHover = ColorFactory.fromInt(0x14A9E788),
                opacityPress = ColorFactory.fromInt(0x0FA9E788),
                opacityOnGrass = PaletteColors.darkContent(),
                opacitySoft = ColorFactory.fromInt(0x1FA9E788),
                opacityHard = ColorFactory.fromInt(0x5287E157),
            )
        }
    }
}
