package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.component.contact.Avatar
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO

/**
 * A contact's row, as the contact list and the contact's menu show it: the avatar, the name with
 * the age, the last message, and the count of unread messages while the contact has them; both
 * draw it on the rows' fill (`primary.primaryBg`), its texts in the colour for text on that fill.
 */
@Composable
fun Contact(modifier: Modifier, contact: ContactVO) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Avatar(Modifier.size(48.dp), contact.photoUrl, isSuperlike = contact.hasSuperlike,
            isIncognito = contact.isIncognito, onClick = null)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(contact.age?.let { "${contact.name}, $it" } ?: contact.name, style = AppTypography.title3,
                color = AppTheme.colors.primary.onPrimaryBg, maxLines = 1, overflow = TextOverflow.Ellipsis)
            contact.lastMessage?.let {
                Text(it.text, style = AppTypography.body2, color = AppTheme.colors.primary.onPrimaryBg,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        if (contact.hasUnread) {
            NotificationBadge(Modifier.padding(start = 8.dp), count = contact.unreadCount)
        }
    }
}
