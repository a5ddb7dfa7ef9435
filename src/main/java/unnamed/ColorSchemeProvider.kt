/*
 * Hands out the ThemeColors light, dark and accent schemes through instance methods. Each method
 * returns what ThemeColors holds at the time of the call.
 */
package unnamed

class ColorSchemeProvider {
    fun getLightColors(): ColorScheme {
        return ThemeColors.LightColors
    }

    fun getDarkColors(): ColorScheme {
        return ThemeColors.DarkColors
    }

    fun getAccentColors(): AccentColors {
        return ThemeColors.AccentColors
    }
}
