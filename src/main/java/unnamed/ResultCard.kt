package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.util.glide.UserServiceType

/**
 * One profile of the search results grid: a teaser card (photo, the title as its name row with the
 * online mark and the verified mark) with the badge text (the distance) at the bottom of the photo.
 */
@Composable
fun ResultCard(
    modifier: Modifier,
    photo: PhotoWithCenter?,
    title: String,
    badge: String?,
    isOnline: Boolean,
    isVerified: Boolean,
    onClick: () -> Unit
) {
    TeaserCard(
        modifier = modifier,
        photo = photo,
        name = title,
        age = null,
        online = null,
        showOnline = isOnline,
        showBorder = isVerified,
        showBadge = true,
        type = UserServiceType.SEARCH,
        content = {
            Row(Modifier.align(Alignment.BottomStart).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                if (!badge.isNullOrEmpty()) {
                    Text(badge, color = AppTheme.colors.constantLight.white, style = AppTypography.caption1)
                }
            }
        },
        onClick = onClick
    )
}
