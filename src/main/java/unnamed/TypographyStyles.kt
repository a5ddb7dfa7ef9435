package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * The fifteen text styles of the design type scale that AppTypography hands on as one set.
 */
@Immutable
data class TypographyStyles(
    val headline2: TextStyle,
    val headline3: TextStyle,
    val headline4: TextStyle,
    val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val subtitle1: TextStyle,
    val subtitle2: TextStyle,
    val subtitle3: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle,
    val caption3: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val body3: TextStyle
)
