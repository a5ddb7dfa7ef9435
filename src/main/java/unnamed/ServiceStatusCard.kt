package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * A paid service's card on the account screen: its title and, when given, its status line (such
 * as "active"), on the service's colours; a tap opens the service.
 */
@Composable
fun ServiceStatusCard(
    modifier: Modifier,
    colors: ServiceCardColors,
    title: String,
    status: String?,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(colors.background)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Center
    ) {
        Text(text = title, color = colors.content, style = AppTypography.body1, maxLines = 1)
        if (status != null) {
            Text(text = status, color = colors.content, style = AppTypography.caption3, maxLines = 1)
        }
    }
}
