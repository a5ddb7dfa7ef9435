/*
 * Defines the app's Jetpack Compose text styles: two font families, each built from three bundled
 * font resources at bold, medium and normal weight, and a ladder of TextStyle values grouped by
 * size. The display, headline, title and subtitle tiers use textFamily, while the body, caption
 * and overline tiers use microFamily. In the title, subtitle, body and caption tiers the number
 * suffix steps the weight Bold, Medium, Normal at one size. Headlines 2 to 4 do the same at 32sp
 * with headline1 larger, and overlines 2 and 3 are both Normal, with 3 smaller. The styles field
 * gathers part of the set into one TypographyStyles value.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.lorrevio.client.R

/**
 * Every weight a style requests is one of the three loaded into its family, so Compose can pick a
 * real font file rather than synthesising a weight. Line heights are set by hand per style: the
 * pairs 40/48, 32/38, 24/28, 20/24, 16/20, 14/18, 11/14, 10/12 and 74/88 sp keep the ratio between
 * about 1.17 and 1.29. badge points to the same TextStyle as overline1, so editing overline1 also
 * changes the badge.
 */
object AppTypography {
    /**
     * Short alias so the weights read as weights.Bold. It holds no state of its own.
     */
    private val weights = FontWeight.Companion

    // Cyrillic Text family
    val textFamily = FontFamily(
        listOf(
            Font(R.font.cyrillic_text_bold, weights.Bold),
            Font(R.font.cyrillic_text_medium, weights.Medium),
            Font(R.font.cyrillic_text_regular, weights.Normal),
        )
    )

    // Cyrillic Micro family
    val microFamily = FontFamily(
        listOf(
            Font(R.font.cyrillic_micro_bold, weights.Bold),
            Font(R.font.cyrillic_micro_medium, weights.Medium),
            Font(R.font.cyrillic_micro_regular, weights.Normal),
        )
    )

    // H1
    val headline1 = TextStyle(
        fontSize = 40.sp,
        fontWeight = weights.Bold,
        fontFamily = textFamily,
        lineHeight = 48.sp,
    )
    // H2
    val headline2 = TextStyle(
        fontSize = 32.sp,
        fontWeight = weights.Bold,
        fontFamily = textFamily,
        lineHeight = 38.sp,
    )
    // H3
    val headline3 = TextStyle(
        fontSize = 32.sp,
        fontWeight = weights.Medium,
        fontFamily = textFamily,
        lineHeight = 38.sp,
    )
    // H4
    val headline4 = TextStyle(
        fontSize = 32.sp,
        fontWeight = weights.Normal,
        fontFamily = textFamily,
        lineHeight = 38.sp,
    )


    // Title 1
    val title1 = TextStyle(
       fontSize = 24.sp,
       fontWeight = weights.Bold,
       fontFamily = textFamily,
       lineHeight = 28.sp,
    )
    // Title 2
    val title2 = TextStyle(
        fontSize = 24.sp,
        fontWeight = weights.Medium,
        fontFamily = textFamily,
        lineHeight = 28.sp,
    )
    // Title 3
    val title3 = TextStyle(
        fontSize = 24.sp,
        fontWeight = weights.Normal,
        fontFamily = textFamily,
        lineHeight = 28.sp,
    )

    // SubTitle 1
    val subtitle1 = TextStyle(
        fontSize = 20.sp,
        fontWeight = weights.Bold,
        fontFamily = textFamily,
        lineHeight = 24.sp,
    )
    // SubTitle 2
    val subtitle2 = TextStyle(
        fontSize = 20.sp,
        fontWeight = weights.Medium,
        fontFamily = textFamily,
        lineHeight = 24.sp,
    )
    // SubTitle 3
    val subtitle3 = TextStyle(
        fontSize = 20.sp,
        fontWeight = weights.Normal,
        fontFamily = textFamily,
        lineHeight = 24.sp,
    )

    // Body 1
    val body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = weights.Bold,
        fontFamily = microFamily,
        lineHeight = 20.sp,
    )
    // Body 2
    val body2 = TextStyle(
        fontSize = 16.sp,
        fontWeight = weights.Medium,
        fontFamily = microFamily,
        lineHeight = 20.sp,
    )
    // Body 3
    val body3 = TextStyle(
        fontSize = 16.sp,
        fontWeight = weights.Normal,
        fontFamily = microFamily,
        lineHeight = 20.sp,
    )

    // Caption 1
    val caption1 = TextStyle(
        fontSize = 14.sp,
        fontWeight = weights.Bold,
        fontFamily = microFamily,
        lineHeight = 18.sp,
    )
    // Caption 2
    val caption2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = weights.Medium,
        fontFamily = microFamily,
        lineHeight = 18.sp,
    )
    // Caption 3
    val caption3 = TextStyle(
        fontSize = 14.sp,
        fontWeight = weights.Normal,
        fontFamily = microFamily,
        lineHeight = 18.sp,
    )

    // Overline 1
    val overline1 = TextStyle(
        fontSize = 11.sp,
        fontWeight = weights.Bold,
        fontFamily = microFamily,
        lineHeight = 14.sp,
    )
    // Overline 2
    val overline2 = TextStyle(
        fontSize = 11.sp,
        fontWeight = weights.Normal,
        fontFamily = microFamily,
        lineHeight = 14.sp,
    )
    // Overline 3
    val overline3 = TextStyle(
        fontSize = 10.sp,
        fontWeight = weights.Normal,
        fontFamily = microFamily,
        lineHeight = 12.sp,
    )

    // The tab bar's counter badge: the bold overline
    val badge = overline1

    // Display
    val display = TextStyle(
        fontSize = 74.sp,
        fontWeight = weights.Bold,
        fontFamily = textFamily,
        lineHeight = 88.sp,
    )

    /**
     * Fifteen styles are passed here. headline1, the three overlines, badge and display are not
     * given to TypographyStyles, so code that reads only this value cannot reach them through it.
     */
    val styles = TypographyStyles(
        headline2 = headline2,
        headline3 = headline3,
        headline4 = headline4,
        title1 = title1,
        title2 = title2,
        title3 = title3,
        subtitle1 = subtitle1,
        subtitle2 = subtitle2,
        subtitle3 = subtitle3,
        caption1 = caption1,
        caption2 = caption2,
        caption3 = caption3,
        body1 = body1,
        body2 = body2,
        body3 = body3
    )
}
