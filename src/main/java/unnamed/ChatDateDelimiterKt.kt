/*
 * Draws a centered, rounded date pill between chat messages, taking its text from the delimiter's
 * date.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.chat.ChatAction
import ru.lorrevio.client.v3.ui.chat.model.MessageVO

@Composable
fun ChatDateDelimiter(
    modifier: Modifier = Modifier,
    delimiter: MessageVO.DateDelimiter,
    onAction: (ChatAction) -> Unit
) {
    // Full width, so that align(Center) on the text centers the pill across the whole row.
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Modifier order matters here: the 14dp top padding stays outside the pill, the background
        // then fills a 22dp-high rounded box, and the last padding insets the text 12dp
        // horizontally and 4dp vertically inside that box.
        Text(
            text = delimiter.date,
            modifier = Modifier
                .padding(top = 14.dp)
                .align(Alignment.Center)
                .height(22.dp)
                .background(AppTheme.colors.background.secondary, RoundedCornerShape(20.dp))
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = AppTheme.colors.content.secondary,
            style = AppTypography.caption1
        )
    }
}
