/*
 * Draws a small pill-shaped badge with the contact-request badge title, using the theme's badge
 * colours and overline typography.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

@Composable
fun MessagesFilterBadge(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        Text(
            modifier = Modifier
                .background(
                    color = AppTheme.colors.badge.background,
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 12.dp, vertical = 4.dp),
            text = stringResource(R.string.contact_request_badge_title),
            style = AppTypography.overline1,
            color = AppTheme.colors.badge.content,
        )
    }
}
