/*
 * Draws a small icon and one line of text side by side, with the icon tinted in the text style's
 * colour so the two match.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * One line of text led by a small icon in the text's colour (the chat toolbar's subtitle).
 */
@Composable
fun IconText(
    text: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // With the default style the colour is Unspecified, and Material3's Icon then applies no
        // tint, so the drawable keeps its own colours.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = style.color
        )
        Spacer(Modifier.width(4.dp))
        // The text gets the width left after the 16dp icon and 4dp gap, and is cut with an
        // ellipsis past one line.
        Text(text = text, overflow = TextOverflow.Ellipsis, maxLines = 1, style = style)
    }
}
