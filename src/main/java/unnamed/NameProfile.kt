package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.NameProfileStyle

/**
 * A user's name with the age after a comma ("Anna, 25"; no age, no comma), followed by the online
 * mark and the photo-verified mark when they apply. MINI is the small form of lists, toasts and
 * toolbars; NORMAL1 the large one of the profile card.
 */
@Composable
fun NameProfile(
    modifier: Modifier = Modifier,
    name: String,
    age: Int?,
    online: Boolean = false,
    verified: Boolean = false,
    color: Color,
    style: NameProfileStyle
) {
    val textStyle = when (style) {
        NameProfileStyle.MINI -> AppTypography.subtitle2
        NameProfileStyle.NORMAL1 -> AppTypography.title1
    }
    val markSize = when (style) {
        NameProfileStyle.MINI -> 12.dp
        NameProfileStyle.NORMAL1 -> 20.dp
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (age != null) "$name, $age" else name,
            modifier = Modifier.weight(1f, fill = false),
            color = color,
            style = textStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        if (online) {
            Image(
                painter = painterResource(R.drawable.ic_online),
                contentDescription = null,
                modifier = Modifier.size(markSize)
            )
        }
        if (verified) {
            Image(
                painter = painterResource(R.drawable.photo_verified),
                contentDescription = null,
                modifier = Modifier.size(markSize)
            )
        }
    }
}
