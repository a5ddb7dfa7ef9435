package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * Default values for text styling.
 */
object TextDefaults {
    /**
     * Line height style applied by [defaultTextStyle].
     */
    private val defaultLineHeightStyle = dw9(dw9.a.b.a(), dw9.d.b.b())

    /**
     * Default text style.
     */
    val defaultTextStyle = TextStyle.Default
        .let {
            // Copies the default style, so only the platform style and line height style differ
            // from TextStyle.Default.
            it.copy(
                platformStyle = PlatformTextStyles.defaultStyle(),
                lineHeightStyle = defaultLineHeightStyle
            )
        }

    /**
     * Composition local that stores a [TextDefaultsStyle] instance.
     */
    val styleHolder = staticCompositionLocalOf(::createEmptyStyle)

    /**
     * Factory function to create an empty [TextDefaultsStyle] instance.
     *
     * @return A new [TextDefaultsStyle] with default values.
     */
    private fun createEmptyStyle(): TextDefaultsStyle {
        // A new instance is made each time no value is provided for styleHolder.
        return TextDefaultsStyle()
    }

    /**
     * A family already set on textStyle is kept, and fontFamily only fills a missing one.
     */
    fun applyFontFamily(textStyle: TextStyle, fontFamily: FontFamily?): TextStyle {
        return withDefaultFontFamily(textStyle, fontFamily)
    }

    /**
     * Applies the provided [FontFamily] to the given [TextStyle] if the text style does not already have a font family specified.
     *
     * This function checks if the [textStyle] already has a font family set. If it does, the existing [textStyle] is returned unchanged.
     * If not, a new [TextStyle] is created with the provided [fontFamily].
     * This allows for setting a default font family if one isn't already present in the [textStyle].
     *
     * @param textStyle The [TextStyle] to which the font family will be applied.
     * @param fontFamily The [FontFamily] to apply if the [textStyle] does not already have one specified.
     * @return The original [textStyle] with [fontFamily] applied as its font family if it didn't have one already,
     * otherwise, returns the [textStyle] unchanged.
     */
    private fun withDefaultFontFamily(textStyle: TextStyle, fontFamily: FontFamily?): TextStyle {
        // An explicit family always wins over the default.
        return if (textStyle.fontFamily != null) {
            textStyle
        } else {
            // With a null fontFamily, the copy still has no family.
            textStyle.copy(fontFamily = fontFamily)
        }
    }
}
