/*
 * Draws a warning card: a box with 24dp rounded corners, filled with the given color or the
 * theme's secondary background and padded by 16dp. Inside, a column shows a 20dp warning icon, a
 * 6dp gap and the message text. The test tag stop_chat lets UI tests find the card.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

@Composable
fun StopChat(
    modifier: Modifier = Modifier,
    text: String,
    color: Color? = null,
) {
    // `remember` keeps one shape instance across recompositions instead of allocating a new one
    // each time.
    val shape = remember {
        RoundedCornerShape(24.dp)
    }

    // A null color falls back to the theme's secondary background.
    val bgColor = color ?: AppTheme.colors.background.secondary

    // Modifier order matters here: the caller's modifier comes first, and the background is drawn
    // before the padding, so the colored shape also covers the 16dp inset.
    Box(
        modifier = modifier
            .testTag("stop_chat")
            .background(
                color = bgColor,
                shape = shape,
            )
            .padding(16.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
        ) {
            // The icon and the text share the theme's primary content color.
            Icon(
                painter = painterResource(R.drawable.ic_warning_round),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.content.primary,
            )

            // Spacer's size sets both dimensions, but in a Column only its 6dp height separates
            // the icon from the text.
            Spacer(
                modifier = Modifier.size(6.dp),
            )

            Text(
                text = text,
                color = AppTheme.colors.content.primary,
                style = AppTypography.body3,
            )
        }
    }
}
