/*
 * Collects fixed dimension, spacing and typography values in one object, with each Dp built from a
 * float through toDp and each sp or em size built from a constant.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

object DesignTokens {
    val maxWidth: Dp = 280f.toDp()
    val minWidth: Dp = 112f.toDp()
    val minHeight: Dp = 48f.toDp()
    val strokeWidth: Dp = 3f.toDp()
    val borderWidth: Dp = 4f.toDp()
    val iconColor = Alignment.CenterVertically
    private val lineLimit = LineLimits.DEFAULT.value()

    val paddingSmall: Dp = 12f.toDp()
    /**
     * spacingSmall and spacingMedium both resolve to 8.
     */
    val spacingSmall: Dp = 8f.toDp()

    val paddingLarge: Dp = 24f.toDp()
    val dividerThickness = 1f.toDp()
    val spacingMedium: Dp = 8f.toDp()

    private const val BODY_FONT_SIZE = 14
    private val bodyFontSize = BODY_FONT_SIZE.toSp()
    private val fontWeight = FontWeight.c()

    private const val HEADER_FONT_SIZE = 20
    private val headerFontSize = HEADER_FONT_SIZE.toSp()

    private const val LETTER_SPACING = .1f
    private val letterSpacing = LETTER_SPACING.toEm()


    /**
     * Only the color varies per call: size is 14 sp, letter spacing is 0.1 em, lineLimit is passed
     * as textAlign and the 20 sp header size is used as lineHeight.
     */
    fun createTextStyle(color: Color) = TextStyle(
        color = color,
        fontSize = bodyFontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textAlign = lineLimit,
        lineHeight = headerFontSize,
    )

}
