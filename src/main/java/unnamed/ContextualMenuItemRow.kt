/*
 * Draws a contextual menu item as a full-width clickable row. The colour comes from the item's
 * style and tints the text and both icons alike. The optional background, test tag and icons are
 * added only when the item sets them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.component.contextual.ContextualMenuItemStyle

/**
 * One clickable row of a contextual menu: the optional start icon (16dp and an 8dp gap, as the
 * menu's header lines up with it), the text, the optional end icon. A destructive item is drawn in
 * the error colour.
 */
@Composable
fun ContextualMenuItemRow(
    item: ContextualMenuItem.Item,
    onClick: () -> Unit,
) {
    // The when covers exactly the two styles, so any new style must be given a colour here.
    val color = when (item.style) {
        ContextualMenuItemStyle.DEFAULT -> AppTheme.colors.text.primary
        ContextualMenuItemStyle.DESTRUCTIVE -> AppTheme.colors.error.main
    }
    // Background comes before clickable so the click ripple draws over it. Clickable comes before
    // the padding added at the Row, so the padded area responds to clicks too.
    var modifier = Modifier
        .fillMaxWidth()
        .background(item.backgroundColor ?: Color.Transparent)
        .clickable(onClick = onClick)
    // The tag is added only when the item has one. The variable is reassigned because each
    // modifier call returns a new chain.
    item.testTag?.let { modifier = modifier.testTag(it) }
    Row(modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        item.startIcon?.let {
            Icon(
                painter = painterResource(it.icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
                tint = color
            )
            // This sits inside the let, so an item without a start icon has no leading gap.
            Spacer(modifier = Modifier.width(8.dp))
        }
        // weight(1f) takes all the width the icons leave, which pushes the end icon to the row's
        // end. Longer text wraps onto a second line and is cut off after it.
        Text(
            text = item.text,
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            color = color,
            style = AppTextStyles.body,
            maxLines = 2
        )
        item.endIcon?.let {
            Spacer(modifier = Modifier.width(8.dp))
            // The icon is decorative, so it has no content description, and it carries the same
            // tint as the text.
            Icon(
                painter = painterResource(it.icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
                tint = color
            )
        }
    }
}
