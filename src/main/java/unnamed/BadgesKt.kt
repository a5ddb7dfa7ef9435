/*
 * Two small badge composables take their colors from AppTheme. Bubble draws a text label on a pill
 * whose fill depends on BubbleStyle. BubbleEmoji draws a heart icon on a circle whose color
 * depends on BubbleEmojiStyle. Both draw their foreground in onDarkPrimary.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.contact.BubbleEmojiStyle
import ru.lorrevio.client.v3.ui.common.compose.component.contact.BubbleStyle

/**
 * Плашка с текстом
 */
@Composable
fun Bubble(modifier: Modifier, style: BubbleStyle, text: String) {
    val theme = AppTheme

    // DEFAULT and NEW share the surface fill; NEW differs only by the border added below.
    val bubbleColor = when (style) {
        BubbleStyle.DEFAULT -> theme.palette.background.surface
        BubbleStyle.NEW -> theme.palette.background.surface
        BubbleStyle.MUTE -> theme.palette.state.disabledBackground
        BubbleStyle.COLOR -> theme.palette.brand.primary
    }

    // The border is applied to the incoming modifier, before the padding, so it is drawn at the
    // full outer size.
    val modifierWithBorder = when (style) {
        BubbleStyle.NEW -> modifier.border(
            width = 2.dp,
            color = theme.palette.content.negative,
            shape = MambaShapes.shapePill
        )
        else -> modifier
    }

    // The 2 dp padding equals the border width, so for NEW the fill starts inside the stroke. The
    // other styles get the same inset, which keeps the outer size the same for all styles.
    Box(
        modifier = modifierWithBorder
            .padding(all = 2.dp)
            .background(
                color = bubbleColor,
                shape = MambaShapes.shapePill
            ),
        contentAlignment = Alignment.Center
    ) {
        // align overrides the Box's Center alignment and places the text at the start edge, while
        // textAlign centers the lines within the text's own bounds.
        BasicText(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 8.dp, vertical = 2.dp),
            text = text,
            style = AppTypography.overline1.copy(
                color = theme.palette.background.onDarkPrimary,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Сердце
 */
@Composable
fun BubbleEmoji(modifier: Modifier, style: BubbleEmojiStyle) {
    val theme = AppTheme

    val color = when (style) {
        BubbleEmojiStyle.DEFAULT -> theme.palette.content.accentRed
        BubbleEmojiStyle.MUTE -> theme.palette.state.disabledBackground // todo спросить правильный цвет
    }

    // Padding applied after the 18 dp size and background leaves 10 dp for the heart, centered in
    // the circle.
    Icon(
        modifier = modifier
            .size(18.dp)
            .background(color = color, shape = circleShape)
            .padding(4.dp),
        painter = painterResource(id = R.drawable.ic_heart),
        contentDescription = "",
        tint = theme.palette.background.onDarkPrimary
    )
}
