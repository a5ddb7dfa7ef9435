/*
 * Renders one numbered list entry: a filled circle with the number centred in it, followed by the
 * text, which takes the rest of the row. The badge uses the theme's accent primary and onPrimary
 * colours, and the text uses the primary text colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Компонент списка текстовых блоков
 */
@Composable
fun TextListItem(number: Int, text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The circle is 32 dp whatever the number's length, and it is centred vertically,
        // overriding the row's Top alignment.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = AppTheme.colors.accent.primary,
                    shape = CircleShape
                )
                .align(Alignment.CenterVertically)
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = number.toString(),
                color = AppTheme.colors.accent.onPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.body2
            )
        }
        // fillMaxWidth fills the width left after the badge, and the 12 dp start padding sets the
        // gap between badge and text.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically),
            text = text,
            color = AppTheme.colors.text.primary,
            style = AppTypography.body3
        )
    }
}
