/*
 * Draws the header row of a contextual menu item: an optional leading slot followed by the item's
 * label. When a placeholder exists, the slot holds either a 16dp icon tinted with the primary text
 * colour or an empty 16dp spacer, and then an 8dp gap. Without a placeholder the label starts
 * right at the horizontal padding. The label fills the remaining width, wraps to at most two lines
 * and is centred vertically.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ContextualMenuHeader(
   modifier: Modifier = Modifier,
   item: ContextualMenuModel.ContextualMenuItem
) {
    Row(modifier = modifier.padding(horizontal = Dimensions.horizontalPadding)) {
        if (item.placeholder != null) {
            if (item.placeholder.icon != null) {
                Icon(
                   painter = painterResource(item.placeholder.icon),
                   contentDescription = null,
                   modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
                   tint = AppTheme.colors.text.primary
                )
            } else {
                // Keeps the label at the same horizontal offset as rows that do have an icon.
                Spacer(
                   modifier = Modifier.width(16.dp)
                )
            }
            Spacer(
               modifier = Modifier.width(8.dp)
            )
        }
        ContextualMenuItemText(
           label = item.label,
           modifier = Modifier.weight(1f).padding(vertical = 12.dp).align(Alignment.CenterVertically),
           style = AppTypography.body.copy(color = AppTheme.colors.text.primary),
           maxLines = 2
        )
    }
}
